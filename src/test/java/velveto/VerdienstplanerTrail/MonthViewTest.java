package velveto.VerdienstplanerTrail;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = AppTest.SCREEN)
public class MonthViewTest {
    @Test
    public void scratch() throws Exception {
        AppDriver app = new AppDriver().start();
        app.step("tap:OK");
        app.step("tap:Beenden");
        ShadowLog.stream = System.out;
        for (String d : new String[] {"xy:250,750", "xy:525,37", "xy:250,750", "xy:610,37", "xy:610,37", "xy:150,300", "17", "xy:435,37", "xy:660,1200"}) {
            app.step(d.startsWith("xy:") ? "tap" + d : "tap:" + d);
            System.out.println("XX " + d + " " + app.texts().contains("Neue Schicht") + " arrows " + main.mostCurrent._cls._butright.getVisible() + main.mostCurrent._cls._buttoday.getVisible());
            app.step("back");
            System.out.println("XX back " + app.texts().contains("Neue Schicht") + " arrows " + main.mostCurrent._cls._butright.getVisible() + main.mostCurrent._cls._buttoday.getVisible());
        }
    }
}
