package velveto.VerdienstplanerTrail;

import static org.junit.Assert.assertEquals;

import android.os.SystemClock;
import anywheresoftware.b4a.objects.collections.List;
import java.io.File;
import java.time.LocalDateTime;
import java.time.ZoneId;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The ringtone list (wringtoneoverview) and editor (wringtoneedit), reached from a new alarm template:
 * add a ringtone from an own music file, rename it, delete it; add one of the device's ringtones (the
 * modal standard-or-own question answered "Standard", then the system's ringtone picker).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = AppTest.SCREEN, instrumentedPackages = {"velveto.", "anywheresoftware.", "b4a."})
public class RingtoneTest {
    private static void steps(AppDriver app, String steps) throws InterruptedException {
        app.run(java.util.List.of(steps.split(";")), (n, s) -> {});
    }

    @Test
    public void ringtoneIsAddedEditedAndDeleted() throws Exception {
        // the alarm menu is offered to installs before May 2021 (see AlarmTest)
        SystemClock.setCurrentTimeMillis(LocalDateTime.of(2021, 4, 12, 8, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli());
        File song = AlarmTest.ownSong();
        AppDriver app = new AppDriver().start();
        app.step("tap:OK");
        app.step("tap:Beenden");
        steps(app, "tapxy:700,37;tap:Schichtwecker;tap:Wecker für Schichten einstellen;tapxy:30,55;tap:Kein Klingelton;" // the list
                + "tapxy:30,55;tap:Standard-Alarmton;tap:Eigene Datei;tap:Music;tap:wecker.mp3;tapxy:675,55;" // add: own file
                + "tapxy:360,200;type:Wecker;tapxy:675,55;tap:100 %;tap:50;tapxy:675,55"); // name, volume, save
        assertEquals(wringtoneoverview.class, app.current().getClass());
        assertEquals(java.util.List.of("Klingeltöne", "Wecker", "wecker.mp3 (50 %)"), app.texts());

        steps(app, "tapxy:525,195;tapxy:360,200;type:Frühwecker;tapxy:675,55;tapxy:675,55"); // edit: rename
        assertEquals(java.util.List.of("Klingeltöne", "Frühwecker", "wecker.mp3 (50 %)"), app.texts());
        List tones = global._mysql(wringtoneoverview.processBA)._loadringtonetypes();
        assertEquals(1, tones.getSize());
        clssql._struringtonefile tone = (clssql._struringtonefile) tones.Get(0);
        assertEquals("Frühwecker|50|" + song.getPath(), tone.Name + "|" + tone.Volume + "|" + tone.Pfad);

        steps(app, "tapxy:645,195;tap:Ja"); // delete
        assertEquals(java.util.List.of("Klingeltöne", "Noch kein Klingelton angelegt. Mit + einen Klingelton hinzufügen."), app.texts());
        assertEquals(0, global._mysql(wringtoneoverview.processBA)._loadringtonetypes().getSize());

        steps(app, "tapxy:30,55;tap:Standard-Alarmton;tap:Standard;pick:content://media/internal/audio/media/7;tapxy:675,55");
        assertEquals(java.util.List.of("Klingeltöne", "7", "Standard (100 %)"), app.texts());
        tone = (clssql._struringtonefile) global._mysql(wringtoneoverview.processBA)._loadringtonetypes().Get(0);
        assertEquals("content://media/internal/audio/media/7|30000", tone.Pfad + "|" + tone.Duration);

        // the file browser's up entry, tapped past the top folder, stays at the top
        steps(app, "tapxy:30,55;tap:Standard-Alarmton;tap:Eigene Datei;tap:. . .;tap:. . .;tap:. . .;tap:. . .;tap:. . .;tap:. . .");
        assertEquals(omusicchoose.class, app.current().getClass());
        assertEquals("", omusicchoose.mostCurrent._files._nowroot);
    }
}
