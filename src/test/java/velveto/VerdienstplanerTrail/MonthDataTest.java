package velveto.VerdienstplanerTrail;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The month data (clsmonthdata) that the results screen's calculation stores, read back for the month and the next. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = AppTest.SCREEN)
public class MonthDataTest {
    @Test
    public void calculatedMonthKeepsItsOvertimePaidHoursAndBalanceForTheNextMonth() throws Exception {
        AppDriver app = new AppDriver().start();
        // an early shift (7.5 h) on the 8th; overtime from 0 h paid by hand at 30 €/h; 2 h of it paid on the results screen
        for (String s : ("tap:OK;tap:Beenden;tap:8;tap:Neue Schicht;tap:Speichern;" + ResultsTest.MENU + ";tap:Verdienst;tap:Überstunden;"
                + "tapxy:52,52;tap:Manuell auszahlen;tap:Stundenlohn für die Auszahlung;type:30;" + ResultsTest.OK + ";" + ResultsTest.OK + ";" + ResultsTest.COINS
                + ";tap:0  h;type:2;" + ResultsTest.OK).split(";"))
            app.step(s);
        int m = global._date.MonthID, y = global._date.Year;
        clsmonthdata md = new clsmonthdata();
        md._initialize(main.processBA);
        md._setmonth(m, y);
        assertEquals("120", md._getuberstundenabgezogen()); // minutes
        assertEquals(330.0, Double.parseDouble(md._getuberstundeninsgesamt()), 0.001); // 450 - 120

        clsmonthdata next = new clsmonthdata();
        next._initialize(main.processBA);
        next._setnextmonth(m, y);
        assertEquals(330.0, Double.parseDouble(next._getuberstundeninsgesamt2()), 0.001);
        assertEquals(47.74, Double.parseDouble(next._getkontostandbeginn()), 0.001); // this month's net
        assertEquals("0", next._getuberstundenabgezogen());
    }
}
