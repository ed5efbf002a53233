/*
 * Plans the early shift on the 8th, exports the month calendar as a PDF and checks the file with
 * PDFBox: one page, the month title first, the shift under the 8th and one working day. With a
 * wage of 20 € set, the year report with the payroll is exported next and its net diagram must
 * show 119.36 over this month and 0 over another. Three swipes later the calendar must show March
 * 2027, whose export and day view both mark the clock change on the 28th. Every export writes the
 * same file in the internal directory, which is read anew after each one.
 */
package velveto.VerdienstplanerTrail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.text.DateFormatSymbols;
import java.util.Calendar;
import java.util.Locale;
import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.text.PDFTextStripper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The PDF report (opdfexport), opened from the menu's PDF icon. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = AppTest.SCREEN, instrumentedPackages = {"velveto.", "anywheresoftware.", "b4a."})
public class PdfExportTest {
    @Test
    public void theMonthsCalendarIsWrittenAsAPdf() throws Exception {
        Calendar now = AppTest.fixDay();
        AppDriver app = new AppDriver().start();
        for (String s : "tap:OK;tap:Beenden;tap:8;tap:Neue Schicht;tap:Speichern;tapxy:700,36;tapxy:668,525".split(";"))
            app.step(s);
        assertEquals(opdfexport.class, app.current().getClass());
        // the early shift planned on the 8th shows in the written month calendar
        app.step("tapxy:677,55");
        assertEquals(main.class, app.current().getClass());
        // Each export overwrites this one file, so each later read sees only the newest report.
        File pdf = new File(anywheresoftware.b4a.keywords.Common.File.getDirInternal(), "pdfresult.pdf");
        byte[] bytes = Files.readAllBytes(pdf.toPath());
        // ISO-8859-1 maps each byte to one character, so the four header bytes compare as text.
        assertEquals("%PDF", new String(bytes, 0, 4, "ISO-8859-1"));
        // try-with-resources closes the loaded document before the next export rewrites the file.
        try (PDDocument doc = Loader.loadPDF(bytes)) {
            assertEquals(1, doc.getNumberOfPages());
            String text = new PDFTextStripper().getText(doc);
            String title = new DateFormatSymbols(Locale.GERMAN).getMonths()[now.get(Calendar.MONTH)] + " " + now.get(Calendar.YEAR);
            // The stripped text puts a line break between a day number and its cell's entries.
            assertTrue(text, text.startsWith(title) && text.contains("08\nFrühschicht 06:00-14") && text.contains("Arbeitstage: 1 Tage"));
        }
        // the year report's net diagram: this month's net over this month's name, 0 over the others
        for (String s : "tapxy:700,36;tap:Verdienst;tapxy:300,278;tapxy:530,268;type:20;tapxy:675,55;tapxy:675,55;tapxy:700,36;tapxy:668,525;tap:Kalender;tap:Jahresbericht;tap:Arbeitstage;tap:Gehaltsabrechnung;tapxy:677,55".split(";"))
            app.step(s);
        try (PDDocument doc = Loader.loadPDF(Files.readAllBytes(pdf.toPath()))) {
            String text = new PDFTextStripper().getText(doc);
            String[] months = new DateFormatSymbols(Locale.GERMAN).getMonths();
            // For January (m is 0) the zero bar is looked for under February instead, so the two
            // checks never name the same month.
            int m = Calendar.getInstance().get(Calendar.MONTH);
            // 119.36 is the net of the 150 € gross, printed in the diagram with a point.
            assertTrue(text, text.contains("119.36\n" + months[m]) && text.contains("0\n" + months[m == 0 ? 1 : 0]));
        }
        // March 2027's calendar marks the clock change on the 28th
        for (String s : "swipe:left;swipe:left;swipe:left;tapxy:700,36;tapxy:668,525;tap:Jahresbericht;tap:Kalender;tapxy:677,55".split(";"))
            app.step(s);
        try (PDDocument doc = Loader.loadPDF(Files.readAllBytes(pdf.toPath()))) {
            String text = new PDFTextStripper().getText(doc);
            // The day number is preceded by a space in the stripped text.
            assertTrue(text, text.startsWith("März 2027") && text.contains(" 28\nZeitumstellung: Uhr"));
        }
        // and its day view names it: the clocks go forward
        app.step("tap:28");
        // The day view spells out the direction of the change that the PDF cell only names.
        assertTrue(app.texts().toString(), app.texts().contains("Zeitumstellung: Uhr eine Stunde vor"));
    }
}
