package velveto.VerdienstplanerTrail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import java.util.Calendar;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Background services and the "on this day" panel, answered by the stand-in (stubs/servers). Nothing in the present code
 * starts svcshowchangelog (Android starts it here) or builds the search index (clsindex._startindexing has no
 * caller): the index is handed over as clsindex does.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = AppTest.SCREEN, instrumentedPackages = {"velveto.", "anywheresoftware.", "b4a."})
public class ServicesTest {
    static int count(android.view.View v, String text) {
        int n = v instanceof android.widget.TextView t && t.getText().toString().equals(text) ? 1 : 0;
        if (v instanceof android.view.ViewGroup g)
            for (int i = 0; i < g.getChildCount(); i++)
                n += count(g.getChildAt(i), text);
        return n;
    }

    @Test
    public void wikiFromTheStandInChangeLogAndSearchIndex() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.setProperty("servers", servers.StandIns.start(0));
        AppTest.fixDay(); // December
        AppDriver driver = new AppDriver().start();
        driver.step("tap:OK");
        driver.step("tap:Beenden");

        // "on this day" from the day view of 24 December, with the day's entries from the stand-in
        driver.step("tap:24");
        driver.step("wait:1000");
        driver.step("tapxy:658,960"); // the book icon
        driver.requestsEnd();
        assertTrue(driver.texts().toString(), driver.texts().containsAll(java.util.List.of("Kultur", "Wissenschaft und Technik", "1968",
                "In Oberndorf bei Salzburg wird „Stille Nacht, heilige Nacht“ zum ersten Mal gesungen.")));
        driver.step("tapxy:600,20"); // "Hier drücken zum Betrachten auf Wikipedia", right-aligned
        Intent view = driver.outside.stream().filter(i -> Intent.ACTION_VIEW.equals(i.getAction())).findFirst().orElse(null);
        assertEquals(driver.outside.toString(), "https://de.wikipedia.org/wiki/24._Dezember", view == null ? null : view.getDataString());
        driver.step("tap:OK");
        assertEquals(0, count(driver.current().getWindow().getDecorView(), "Hier drücken zum Betrachten auf Wikipedia")); // the closed window is gone

        BA ba = main.mostCurrent.activityBA;
        clsindex index = new clsindex();
        index._initialize(ba);
        List entries = new List();
        entries.Initialize();
        entries.Add(index._createstructure_index(index._const_event, 24, 12, 2026, "Zahnarzt Dr. Weber", 77L));
        index._savedata(entries); // svcbackground stores it
        driver.settle();
        clsindex reread = new clsindex();
        reread._initialize(ba);
        List found = reread._searchfor("zahnarzt");
        assertEquals(1, found.getSize());
        assertEquals("Zahnarzt Dr. Weber", ((clsindex._structure_index) found.Get(0)).Text);

        app.startService(new Intent(app, svcshowchangelog.class));
        driver.settle();
        assertEquals(main.class, driver.current().getClass());

        app.startService(new Intent(app, svcshowchangelog.class));
        driver.settle();
        assertEquals(oupdatelog.class, driver.current().getClass());
        assertTrue(driver.texts().toString(), driver.texts().contains(global._gettranslate(oupdatelog.processBA, "mnuMain", "TEXT_VERSION") + " " + main._version));
    }
}
