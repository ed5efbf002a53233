package velveto.VerdienstplanerTrail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A day rule made from the day view's shift editor (odayrulesoverview / odayrulesedit), kept by clsxtraday. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = AppTest.SCREEN)
public class DayRuleTest {
    @Test
    public void newHourlyWageRuleIsListedAndStored() throws Exception {
        AppDriver app = new AppDriver().start();
        for (String s : new String[] {"tap:OK", "tap:Beenden", "tap:15", "wait:1000", "tap:Neue Schicht",
                "tap:Tagesregel ...", "tap:Tagesregel ...", "tap:Neue Regel",
                "tapxy:360,212", "type:Feiertag", "tapxy:675,55", // name
                "tap:0 €", "type:25", "tapxy:675,55", // new hourly wage
                "tapxy:675,55"}) // the rule's tick
            app.step(s);
        assertEquals(odayrulesoverview.class, app.current().getClass());
        assertTrue(app.texts().containsAll(List.of("Feiertag", "Stundenlohn überschreiben")));
        clsxtraday rules = global._getclsxtraday(main.processBA);
        assertTrue(rules._getregelname().getObject().contains("Feiertag"));
        clsxtraday._strudayruleitem r = rules._getregel("Feiertag");
        assertEquals("Stundenlohn überschreiben", rules._getidtoname((int) Double.parseDouble(r.Mode)));
        assertEquals(25.0, Double.parseDouble(r.Value.replace(',', '.')), 0.001);
        assertEquals(r.Name, rules._getregelfromid((int) Double.parseDouble(rules._getidfromregel("Feiertag"))).Name);
    }
}
