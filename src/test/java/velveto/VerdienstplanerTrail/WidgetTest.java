/*
 * Puts each of the app's two home-screen widget providers on a Robolectric shadow AppWidgetManager
 * and checks the dates and weekday they draw, the day browsing and the tap that opens the
 * calendar. place() binds a widget id to a provider, sends that provider an update broadcast,
 * settles the driver and returns the view the shadow now holds for the id. Every expected label
 * comes from AppTest.day(), which the test pins with fixDay() first. Clicks redraw the widget, so
 * its view is fetched again from the shadow after each one.
 */
package velveto.VerdienstplanerTrail;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAppWidgetManager;

/** The home-screen widgets: a widget is placed, Android asks for an update, the person taps it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = AppTest.SCREEN, instrumentedPackages = {"velveto.", "anywheresoftware.", "b4a."})
public class WidgetTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));

    private View place(AppDriver driver, int id, Class<?> receiver) {
        ComponentName provider = new ComponentName(app, receiver);
        // The id must be bound to its provider before the update, or the shadow has no view to
        // return for it.
        widgets.bindAppWidgetId(id, provider);
        // setComponent sends the update only to this provider, and the id array tells it which
        // widget to draw.
        app.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setComponent(provider)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[]{id}));
        driver.settle();
        // The view is read only after settle(), as in the click steps below.
        return widgets.getViewFor(id);
    }

    private static String text(View widget, int id) {
        return ((TextView) widget.findViewById(id)).getText().toString();
    }

    private static String day(int plus) {
        Calendar c = AppTest.day();
        c.add(Calendar.DAY_OF_MONTH, plus);
        // Gives a German "dd.MMMM" label cut to six characters: a two-digit day, a dot and the
        // first three letters of the month, so "07.Januar" becomes "07.Jan". A month name is never
        // shorter than three letters, so the cut cannot fail.
        return new SimpleDateFormat("dd.MMMM", Locale.GERMAN).format(c.getTime()).substring(0, 6);
    }

    @Test
    public void widgetsShowTheComingDaysBrowseAndOpenTheApp() {
        AppTest.fixDay();
        AppDriver driver = new AppDriver().start();
        driver.step("tap:OK");
        driver.step("tap:Beenden");

        View big = place(driver, 1, widgetservice.widgetservice_BR.class);
        assertEquals(day(0), text(big, R.id.widgetservice_lbldatum1));
        assertEquals(day(9), text(big, R.id.widgetservice_lbldatum10));
        // The German "EE" form, such as "Mo.", is cut to its first two letters, "Mo".
        String weekday = new SimpleDateFormat("EE", Locale.GERMAN).format(AppTest.day().getTime()).substring(0, 2);
        assertEquals(weekday, text(big, R.id.widgetservice_lblwochentag1));

        big.findViewById(R.id.widgetservice_pandown).performClick();
        driver.settle();
        // The click redraws widget 1, so its view is fetched again; one step down puts tomorrow in
        // the first row, and the up arrow brings today back.
        assertEquals(day(1), text(widgets.getViewFor(1), R.id.widgetservice_lbldatum1));
        widgets.getViewFor(1).findViewById(R.id.widgetservice_panup).performClick();
        driver.settle();
        assertEquals(day(0), text(widgets.getViewFor(1), R.id.widgetservice_lbldatum1));

        View small = place(driver, 2, widgetservice1.widgetservice1_BR.class);
        assertEquals(day(3), text(small, R.id.widgetservice1_lbldatum4));

        small.findViewById(R.id.widgetservice1_click).performClick();
        driver.settle();
        assertEquals(main.class, driver.current().getClass());
    }
}
