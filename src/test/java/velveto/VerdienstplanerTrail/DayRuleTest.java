package velveto.VerdienstplanerTrail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A day rule made from the day view's shift editor (odayrulesoverview / odayrulesedit), kept by clsxtraday,
 *  saved with the shift and applied by the calculation to that day. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = AppTest.SCREEN)
public class DayRuleTest {
    @Test
    public void hourlyWageRuleIsStoredSavedWithTheShiftAndPaysItsDay() throws Exception {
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
        String id = rules._getidfromregel("Feiertag");
        assertEquals(r.Name, rules._getregelfromid((int) Double.parseDouble(id)).Name);

        // a second rule of that name: the modal message is shown, OK closes it and the form stays
        List<List<String>> seen = new java.util.ArrayList<>();
        app.run(List.of("tap:Neue Regel", "tapxy:360,212", "type:Feiertag", "tapxy:675,55", "tapxy:675,55", "tap:OK"), (n, s) -> seen.add(app.texts()));
        String clash = "Eine Regel mit diesem Namen existiert bereits.";
        assertTrue(seen.get(4).contains(clash));
        assertFalse(seen.get(5).contains(clash));
        assertEquals(odayrulesedit.class, app.current().getClass());
        app.step("back");

        // chosen for the early shift (tap twice), saved with it; the results pay its 7.5 h at 25 € (no wage set)
        for (String s : new String[] {"tap:Feiertag", "tap:Feiertag", "tap:Speichern"})
            app.step(s);
        clssqlex ex = global._mysqlex(null);
        String month = String.valueOf(global._date.MonthID), year = String.valueOf(global._date.Year);
        clssqlex._strucdayentry e = ex._tageseintrag_get(month, year, (String) ex._tageseintrag_getuniqueids(month, year, 15).Get(0));
        assertEquals(id, e.Regeln.Get(0));
        app.step("tapxy:700,36"); // menu
        app.step("tapxy:668,130"); // coins: the month's results
        List<String> t = app.texts();
        assertEquals(oresults.class, app.current().getClass());
        assertEquals("187,50 €", t.get(t.indexOf("Brutto") + 1));
    }
}
