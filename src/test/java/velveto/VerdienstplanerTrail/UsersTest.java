package velveto.VerdienstplanerTrail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.ColorDrawable;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Profiles (uusers, uusersetting, clsuser): each profile keeps its own calendar; the active one can be renamed. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = AppTest.SCREEN)
public class UsersTest {
    @Test
    public void createSwitchToAndDeleteAProfile() throws Exception {
        AppDriver app = new AppDriver().start();
        app.step("tap:OK");
        app.step("tap:Beenden");
        // menu, profile name at its top → profiles; "+" → new profile named Anna; the background colour
        // button opens the modal colour dialog: red slider to its end, OK, and the button shows that colour
        app.run(List.of("tapxy:700,36", "tap:Default", "tapxy:42,55", "tapxy:360,215", "type:Anna", "tapxy:675,55",
                "tapxy:627,355", "tapxy:660,641", "tap:OK"), (n, s) -> {});
        assertEquals(0xffff74cd, ((ColorDrawable) uusersetting.mostCurrent._butcolbackground.getObject().getBackground()).getColor());
        app.step("tapxy:675,55");
        assertEquals(uusers.class, app.current().getClass());
        assertEquals(List.of("Benutzer", "Default", "Erstellt (Standard)", "Aktiver Benutzer", "Anna", "Erstellt"), app.texts());

        // choose Anna (row, then its ✓) and plan a shift in her calendar
        for (String s : new String[]{"tap:Anna", "tapxy:480,337", "tap:16", "tap:Neue Schicht", "tap:Speichern"})
            app.step(s);
        assertEquals(main.class, app.current().getClass());
        assertTrue(app.texts().contains("Frühs.."));
        app.step("tapxy:700,36");
        assertTrue(app.texts().contains("Anna"));

        // back to Default: its calendar has no shift
        for (String s : new String[]{"tap:Anna", "tap:Default", "tapxy:480,205"})
            app.step(s);
        assertFalse(app.texts().contains("Frühs.."));

        // delete Anna (row, then its bin, then Ja)
        for (String s : new String[]{"tapxy:700,36", "tap:Default", "tap:Anna", "tapxy:666,337", "tap:Ja"})
            app.step(s);
        assertEquals(List.of("Benutzer", "Default", "Erstellt (Standard)", "Aktiver Benutzer"), app.texts());
        assertFalse(global._getusercls(main.processBA)._getuser_list().getObject().contains("Anna"));

        // rename the active profile (row, then its edit button): it stays the active one, also in the menu
        for (String s : new String[]{"tap:Default", "tapxy:666,205", "tapxy:360,215", "type:Berta", "tapxy:675,55", "tapxy:675,55"})
            app.step(s);
        assertEquals(List.of("Benutzer", "Berta", "Erstellt (Standard)", "Aktiver Benutzer"), app.texts());
        app.step("back");
        app.step("tapxy:700,36");
        assertTrue(app.texts().contains("Berta"));
    }
}
