package velveto.VerdienstplanerTrail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The shift list (mnuschichten) that the menu's "Schichten verwalten" opens. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = AppTest.SCREEN)
public class ShiftListTest {
    @Test
    public void theShiftListShowsTheShiftsAndStoresAnEditedStartTime() throws Exception {
        AppDriver app = new AppDriver().start();
        for (String s : "tap:OK;tap:Beenden;tapxy:700,36;tap:Schichtkalender;tap:Schichten verwalten".split(";"))
            app.step(s);
        assertEquals(mnuschichten.class, app.current().getClass());
        List<String> t = app.texts();
        assertEquals(List.of("Frühschicht", "06:00-14:00", "Spätschicht", "14:00-22:00", "Nachtschicht", "22:00-06:00"),
                t.subList(t.indexOf("Frühschicht"), t.indexOf("Frühschicht") + 6));
        // the row opens its options; "Bearbeiten" (its first option, tapped where it shows) opens the shift editor
        app.step("tap:Frühschicht");
        app.step("tapxy:160,253");
        assertEquals(oschichtedit.class, app.current().getClass());
        for (String s : "tap:06:00 Uhr;type:07:15;tapxy:677,55;tapxy:677,55".split(";"))
            app.step(s);
        assertEquals(mnuschichten.class, app.current().getClass());
        t = app.texts();
        assertEquals("07:15-14:00", t.get(t.indexOf("Frühschicht") + 1));
        clsschicht._struschichtzeiten stored = global._mysql(mnuschichten.mostCurrent.activityBA)._getschichtzeiten("Frühschicht");
        clsschicht._struschichtzeititem times = (clsschicht._struschichtzeititem) stored.lstZeiten.Get(0);
        assertEquals("07:15-14:00", times.Startzeit + "-" + times.Endezeit);

        // renamed through its still open row options, the shift stays in the overtime and time-account lists
        clssql sql = global._mysql(mnuschichten.mostCurrent.activityBA);
        clssql._struappsettings settings = sql._getappsettings();
        settings.SchichtenUberstunden.Add("Frühschicht");
        settings.SchichtenZeitkonto.Add("Frühschicht");
        sql._setappsettings(settings);
        for (String s : "tapxy:160,253;tapxy:360,205;type:Frühdienst;tapxy:677,55;tapxy:677,55;tap:Ja".split(";"))
            app.step(s);
        settings = sql._getappsettings();
        assertTrue(settings.SchichtenUberstunden.IndexOf("Frühdienst") > -1);
        assertTrue(settings.SchichtenZeitkonto.IndexOf("Frühdienst") > -1);

        // the Spätschicht is hidden, then the list is sorted: the stored order keeps the hidden shift
        for (String s : "tap:Spätschicht;tap:Bearbeiten;tap:Schicht in der Auswahl verstecken;tapxy:677,55;tapxy:580,55;tap:Ja".split(";"))
            app.step(s);
        assertEquals("[Frühdienst, Krank, Nachtschicht, Spätschicht, Urlaub]",
                sql._getappsettings().ReihenfolgeSchichten.toString());
    }
}
