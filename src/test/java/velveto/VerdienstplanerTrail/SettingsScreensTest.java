package velveto.VerdienstplanerTrail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import anywheresoftware.b4a.BA;
import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The screens of the main menu that each do one job: special actions, commission, cumulation, expense templates, app settings, support, change log. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = AppTest.SCREEN)
public class SettingsScreensTest {
    static final String MENU = "tapxy:700,36", OK = "tapxy:677,55";
    private AppDriver app;

    private void steps(String steps) {
        for (String s : steps.split(";"))
            app.step(s);
    }

    @Test
    public void eachScreenOpensFromTheMenuAndDoesItsJob() throws Exception {
        app = new AppDriver().start();
        app.waitFor(1000); // the wizard opens a second after the start and sets up the app's globals
        BA ba = main.processBA;
        String month = String.valueOf(global._date.MonthID), year = String.valueOf(global._date.Year);

        // "Schichten überschreiben" (ospeziellesachen, view 1) deletes the shifts planned in the chosen months
        steps("tap:OK;tap:Beenden;tap:8;tap:Neue Schicht;tap:Speichern");
        assertTrue(app.texts().contains("Frühs.."));
        assertEquals(1, global._mysqlex(ba)._tageseintrag_allinmonth_load(month, year).getSize());
        steps(MENU + ";tap:Schichtkalender;tap:Schichten überschreiben");
        assertEquals(ospeziellesachen.class, app.current().getClass());
        steps("tap:Alle"); // the shift filter lists the shifts only
        assertFalse(app.texts().contains("-1"));
        steps("tap:Alle");
        steps(OK + ";tap:Ja");
        assertEquals(main.class, app.current().getClass());
        assertFalse(app.texts().contains("Frühs.."));
        assertEquals(0, global._mysqlex(ba)._tageseintrag_allinmonth_load(month, year).getSize());

        // commission (oprovision) and the special calculation settings (ospeziellesachen, view 0) are stored on OK
        steps(MENU + ";tap:Verdienst;tap:Provision;tap:Provision berechnen;" + OK);
        clsprovision prov = new clsprovision();
        prov._initialize(ba, global._date.MonthID, global._date.Year);
        assertTrue(prov._getsetting().Enabled);
        steps("tap:Spezielle Einstellungen;tap:Pausen anzeigen, aber nicht berechnen;" + OK);
        assertTrue(global._mysql(ba)._getcalcsettings().PauseNichtBezahlt);

        // the cumulation of surcharges (okumulative) is opened from the surcharge settings
        steps(MENU + ";tap:Verdienst;tap:Schichtzuschläge;tap:Kumulation;tap:Sonntagszuschlag;" + OK);
        assertEquals(oschichtzuschlag.class, app.current().getClass());
        assertTrue(global._mysql(ba)._getkumulativeschichten().getObject().contains("Sonntagszuschlag"));

        // a new expense template (ospesenvorlage) from the expense settings
        steps("back;tap:Spesen;tap:Neue Vorlage;" + OK);
        assertEquals("Bitte einen Namen eingeben", ShadowToast.getTextOfLatestToast());
        steps("tap:Bezeichnung;type:Hotel;" + OK + ";tap:0  €;type:12,5;" + OK + ";" + OK);
        assertEquals(ospesen.class, app.current().getClass());
        assertTrue(app.texts().contains("Hotel"));
        assertEquals("12.5", global._mysql(ba)._getspesenitem("Hotel").Wert);

        // app settings (ocolor): a checkbox is stored at once
        assertTrue(global._mysql(ba)._getappsettings().WochenendenMarkieren);
        steps("back;tap:Grundeinstellungen;tap:App-Einstellungen;tap:Wochenenden markieren;" + OK);
        assertFalse(global._mysql(ba)._getappsettings().WochenendenMarkieren);

        // support (osupport) hands a mail to the mail app; the change log (oupdatelog) shows this version's notes
        steps(MENU + ";tap:Hilfe;tap:Support;tap:E-Mail schreiben");
        Intent mail = app.outside.get(app.outside.size() - 1);
        assertEquals(Intent.ACTION_VIEW, mail.getAction());
        assertTrue(mail.getDataString(), mail.getDataString().startsWith("mailto:") && mail.getDataString().contains("Supportanfrage TVP"));
        steps("back;tap:Version 1.8.5a");
        assertEquals(oupdatelog.class, app.current().getClass());
        assertTrue(app.texts().contains("Neu in Version 1.8.5a"));
    }
}
