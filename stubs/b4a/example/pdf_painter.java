// Stand-in for the pdf_painter library class, written from this app's calls: writes a real PDF report (lists, bar and
// column diagrams, calendar months) with Apache PDFBox, because android.graphics.pdf.PdfDocument does not run under
// Robolectric. _finishdocument saves it to <folder>/<file>; the caller then shares, mails or views that file.
package b4a.example;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.List;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.font.PDType1Font;
import org.apache.pdfbox.pdmodel.font.Standard14Fonts;
import org.apache.pdfbox.util.Matrix;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

public class pdf_painter {
    public boolean _exporttomail, _sharetoall, _viewwithreader, _istestperiodover;

    public static class _pdf_writer_calendar {
        public boolean IsInitialized, Querformat;
        public int Monat, Jahr;
        public List AbkürzungenWochentage, Entrys, Fußzeile;

        public void Initialize() {
            IsInitialized = true;
            Querformat = false;
            Monat = Jahr = 0;
            AbkürzungenWochentage = new List();
            Entrys = new List();
            Fußzeile = new List();
        }
    }

    public static class _pdf_writer_calendar_day {
        public boolean IsInitialized;
        public String Datum, FeiertagName;
        public int WochentagID;
        public List lstEntrys;

        public void Initialize() {
            IsInitialized = true;
            Datum = FeiertagName = "";
            WochentagID = 0;
            lstEntrys = new List();
        }
    }

    public static class _pdf_writer_calendar_entry {
        public boolean IsInitialized;
        public String Name, Time, Farbe;

        public void Initialize() {
            IsInitialized = true;
            Name = Time = Farbe = "";
        }
    }

    private static final float M = 40, ROW = 14;
    private final PDType1Font font = new PDType1Font(Standard14Fonts.FontName.HELVETICA);
    private final PDType1Font bold = new PDType1Font(Standard14Fonts.FontName.HELVETICA_BOLD);
    private PDDocument doc;
    private PDPage page;
    private PDPageContentStream cs;
    private float y;
    private File target;
    private String title1 = "", title2 = "", textDate = "", textWeekday = "", textNote = "";

    public String _initialize(BA ba, PanelWrapper host, String folder, String fileName, String title1, String title2) throws IOException {
        if (doc != null) doc.close();
        doc = new PDDocument();
        page = null;
        cs = null;
        target = new File(folder, fileName);
        this.title1 = title1;
        this.title2 = title2;
        return "";
    }

    /** Column headers of the month list: date, weekday and the notes column (which gets the spare width). */
    public String _settext(String date, String weekday, String note) {
        textDate = date;
        textWeekday = weekday;
        textNote = note;
        return "";
    }

    /** Rows of label | value unit. */
    public String _addtwoheadedlist(String title, List labels, List values, List units) throws IOException {
        section(title);
        float w = width();
        for (int i = 0; i < labels.getSize(); i++) {
            row(i);
            text(M, y, 10, false, fit(str(labels, i), w * 0.6f, 10));
            textRight(M + w * 0.8f, y, 10, false, str(values, i));
            text(M + w * 0.8f + 4, y, 10, false, fit(str(units, i), w * 0.2f - 4, 10));
            y -= ROW;
        }
        y -= ROW;
        return "";
    }

    /** Rows of five equally wide columns. */
    public String _addthreeheadedlist(String title, List c1, List c2, List c3, List c4, List c5) throws IOException {
        section(title);
        List[] cols = {c1, c2, c3, c4, c5};
        float cw = width() / cols.length;
        for (int i = 0; i < c1.getSize(); i++) {
            row(i);
            for (int c = 0; c < cols.length; c++) text(M + c * cw, y, 10, c == 0, fit(str(cols[c], i), cw - 4, 10));
            y -= ROW;
        }
        y -= ROW;
        return "";
    }

    /** One row per day: date, weekday, then the cells of table row i under the given headers. */
    public String _addmonthlist(String title, List dates, List weekdays, List headers, List table) throws IOException {
        section(title);
        int n = headers.getSize();
        float[] x = new float[n + 3];
        x[0] = M;
        x[1] = M + 45;
        x[2] = x[1] + 40;
        int note = -1;
        for (int c = 0; c < n; c++) if (str(headers, c).equals(textNote) && textNote.length() > 0) note = c;
        float fixed = n == 0 ? 0 : (M + width() - x[2]) / (note < 0 ? n : n + 1);
        for (int c = 0; c < n; c++) x[c + 3] = x[c + 2] + (c == note ? 2 * fixed : fixed);
        x[n + 2] = M + width();
        String[] head = new String[n + 2];
        head[0] = textDate;
        head[1] = textWeekday;
        for (int c = 0; c < n; c++) head[c + 2] = str(headers, c);
        ensure(2 * ROW);
        for (int c = 0; c < head.length; c++) text(x[c], y, 9, true, fit(head[c], x[c + 1] - x[c] - 3, 9));
        line(M, y - 4, M + width());
        y -= ROW + 2;
        for (int i = 0; i < dates.getSize(); i++) {
            row(i);
            text(x[0], y, 9, false, str(dates, i));
            text(x[1], y, 9, false, fit(str(weekdays, i), x[2] - x[1] - 3, 9));
            Object r = i < table.getSize() ? table.Get(i) : null;
            java.util.List<?> cells = r instanceof List ? ((List) r).getObject() : r instanceof java.util.List ? (java.util.List<?>) r : null;
            for (int c = 0; cells != null && c < Math.min(n, cells.size()); c++)
                text(x[c + 2], y, 9, false, fit(String.valueOf(cells.get(c)), x[c + 3] - x[c + 2] - 3, 9));
            y -= ROW;
        }
        y -= ROW;
        return "";
    }

    /** Sorts both lists by the values, largest first, keeping each label with its value. */
    public String _sortlist(List values, List labels) {
        ArrayList<Integer> order = new ArrayList<Integer>();
        for (int i = 0; i < values.getSize(); i++) order.add(i);
        final java.util.List<Object> v = values.getObject();
        order.sort((a, b) -> Double.compare(num(v.get(b)), num(v.get(a))));
        ArrayList<Object> nv = new ArrayList<Object>(), nl = new ArrayList<Object>();
        for (int i : order) {
            nv.add(v.get(i));
            nl.add(i < labels.getSize() ? labels.Get(i) : "");
        }
        values.Clear();
        values.AddAll(nv);
        labels.Clear();
        labels.AddAll(nl);
        return "";
    }

    /** Horizontal bars: label, bar scaled to the largest value, value. */
    public String _adddiagrammbalken(String title, String unit, List labels, List values) throws IOException {
        section(title);
        text(M, y, 8, false, unit);
        y -= ROW;
        double max = 0;
        for (int i = 0; i < values.getSize(); i++) max = Math.max(max, Math.abs(num(values.Get(i))));
        float w = width(), lw = w * 0.35f, bw = w * 0.5f;
        for (int i = 0; i < labels.getSize(); i++) {
            ensure(ROW);
            double v = i < values.getSize() ? num(values.Get(i)) : 0;
            text(M, y, 9, false, fit(str(labels, i), lw - 4, 9));
            float len = max == 0 ? 0 : (float) (Math.abs(v) / max * bw);
            fill(M + lw, y - 2, Math.max(len, 0.5f), 10, 0.26f, 0.65f, 0.96f);
            text(M + lw + len + 4, y, 9, false, i < values.getSize() ? str(values, i) : "");
            y -= ROW;
        }
        y -= ROW;
        return "";
    }

    /** Columns over the labels (e.g. months); a label without a value gets no column. */
    public String _adddiagramm(String title, String unit, String subtitle, List values, List labels) throws IOException {
        section(title);
        text(M, y, 9, false, subtitle + "  (" + unit + ")");
        y -= ROW;
        float h = 180;
        ensure(h + 2 * ROW);
        double max = 0;
        for (int i = 0; i < values.getSize(); i++) max = Math.max(max, num(values.Get(i)));
        int n = Math.max(1, labels.getSize());
        float cw = width() / n, base = y - h;
        line(M, base, M + width());
        for (int i = 0; i < labels.getSize(); i++) {
            float x = M + i * cw;
            if (i < values.getSize() && max > 0) {
                double v = num(values.Get(i));
                float ch = (float) (Math.max(0, v) / max * (h - ROW));
                fill(x + cw * 0.15f, base, cw * 0.7f, ch, 0.26f, 0.65f, 0.96f);
                textCenter(x + cw / 2, base + ch + 3, 7, str(values, i));
            }
            textCenter(x + cw / 2, base - 10, 7, fit(str(labels, i), cw - 2, 7));
        }
        y = base - 2 * ROW;
        return "";
    }

    /** A month as a grid of weeks (Monday first) on its own page, entries in their colours, footer lines below. */
    public String _addcalendermonth(_pdf_writer_calendar cal) throws IOException {
        newPage(cal.Querformat);
        float w = width(), cw = w / 7, top = y;
        for (int d = 0; d < 7; d++)
            textCenter(M + d * cw + cw / 2, top, 9, d < cal.AbkürzungenWochentage.getSize() ? str(cal.AbkürzungenWochentage, d) : "");
        int days = cal.Entrys.getSize();
        int first = days == 0 ? 0 : Math.max(0, ((_pdf_writer_calendar_day) cal.Entrys.Get(0)).WochentagID - 1);
        int weeks = Math.max(1, (first + days + 6) / 7);
        float gridTop = top - 6, footer = cal.Fußzeile.IsInitialized() ? cal.Fußzeile.getSize() * ROW : 0;
        float rh = (gridTop - M - footer - ROW) / weeks;
        for (int cell = 0; cell < weeks * 7; cell++) {
            float x = M + (cell % 7) * cw, yt = gridTop - (cell / 7) * rh;
            if (cell % 7 >= 5) fill(x, yt - rh, cw, rh, 0.95f, 0.95f, 0.95f);
            rect(x, yt - rh, cw, rh);
            int i = cell - first;
            if (i < 0 || i >= days) continue;
            _pdf_writer_calendar_day day = (_pdf_writer_calendar_day) cal.Entrys.Get(i);
            float ty = yt - 10;
            text(x + 3, ty, 9, true, day.Datum);
            if (day.FeiertagName != null && day.FeiertagName.length() > 0) {
                color(0.85f, 0.1f, 0.1f);
                text(x + 16, ty, 6, false, fit(day.FeiertagName, cw - 19, 6));
                color(0, 0, 0);
            }
            for (int e = 0; day.lstEntrys.IsInitialized() && e < day.lstEntrys.getSize(); e++) {
                ty -= 8;
                if (ty < yt - rh + 2) break;
                _pdf_writer_calendar_entry en = (_pdf_writer_calendar_entry) day.lstEntrys.Get(e);
                float[] c = rgb(en.Farbe);
                fill(x + 3, ty, 5, 5, c[0], c[1], c[2]);
                String t = en.Name + (en.Time == null || en.Time.length() == 0 ? "" : " " + en.Time);
                text(x + 10, ty, 6, false, fit(t, cw - 12, 6));
            }
        }
        y = gridTop - weeks * rh - ROW;
        for (int i = 0; cal.Fußzeile.IsInitialized() && i < cal.Fußzeile.getSize(); i++) {
            text(M, y, 9, false, str(cal.Fußzeile, i).trim());
            y -= ROW;
        }
        return "";
    }

    /** Adds page numbers (and the trial mark once the test period is over) and saves the file. */
    public String _finishdocument() throws IOException {
        if (page == null) newPage(false);
        cs.close();
        int n = doc.getNumberOfPages();
        for (int i = 0; i < n; i++) {
            PDPage p = doc.getPage(i);
            PDRectangle r = p.getMediaBox();
            try (PDPageContentStream s = new PDPageContentStream(doc, p, PDPageContentStream.AppendMode.APPEND, true, true)) {
                s.beginText();
                s.setFont(font, 8);
                s.newLineAtOffset(r.getWidth() - M - 30, M / 2);
                s.showText((i + 1) + " / " + n);
                s.endText();
                if (_istestperiodover) {
                    s.setNonStrokingColor(0.8f, 0.8f, 0.8f);
                    s.beginText();
                    s.setFont(bold, 60);
                    s.setTextMatrix(Matrix.getRotateInstance(Math.toRadians(40), r.getWidth() * 0.18f, r.getHeight() * 0.3f));
                    s.showText("TESTVERSION");
                    s.endText();
                }
            }
        }
        target.getParentFile().mkdirs();
        doc.save(target);
        doc.close();
        doc = null;
        return "";
    }

    // ---- drawing helpers

    private float width() {
        return page.getMediaBox().getWidth() - 2 * M;
    }

    private void newPage(boolean landscape) throws IOException {
        if (cs != null) cs.close();
        PDRectangle a4 = PDRectangle.A4;
        page = new PDPage(landscape ? new PDRectangle(a4.getHeight(), a4.getWidth()) : a4);
        doc.addPage(page);
        cs = new PDPageContentStream(doc, page);
        y = page.getMediaBox().getHeight() - M;
        text(M, y, 16, true, title1);
        textRight(M + width(), y, 14, true, title2);
        y -= 2 * ROW;
    }

    private void ensure(float h) throws IOException {
        if (page == null || y - h < M) newPage(false);
    }

    private void section(String title) throws IOException {
        ensure(4 * ROW);
        text(M, y, 13, true, title);
        y -= ROW + 4;
    }

    /** Starts a table row at y (shading every second one); the caller moves y down after drawing it. */
    private void row(int i) throws IOException {
        ensure(ROW);
        if (i % 2 == 1) fill(M, y - 3, width(), ROW, 0.94f, 0.94f, 0.94f);
    }

    private void color(float r, float g, float b) throws IOException {
        cs.setNonStrokingColor(r, g, b);
    }

    private void fill(float x, float yy, float w, float h, float r, float g, float b) throws IOException {
        cs.setNonStrokingColor(r, g, b);
        cs.addRect(x, yy, w, h);
        cs.fill();
        cs.setNonStrokingColor(0f, 0f, 0f);
    }

    private void rect(float x, float yy, float w, float h) throws IOException {
        cs.setStrokingColor(0.6f, 0.6f, 0.6f);
        cs.setLineWidth(0.5f);
        cs.addRect(x, yy, w, h);
        cs.stroke();
    }

    private void line(float x1, float yy, float x2) throws IOException {
        cs.setStrokingColor(0.4f, 0.4f, 0.4f);
        cs.setLineWidth(0.5f);
        cs.moveTo(x1, yy);
        cs.lineTo(x2, yy);
        cs.stroke();
    }

    private void text(float x, float yy, float size, boolean b, String s) throws IOException {
        s = clean(s);
        if (s.length() == 0) return;
        cs.beginText();
        cs.setFont(b ? bold : font, size);
        cs.newLineAtOffset(x, yy);
        cs.showText(s);
        cs.endText();
    }

    private void textRight(float right, float yy, float size, boolean b, String s) throws IOException {
        s = clean(s);
        text(right - width(s, size, b), yy, size, b, s);
    }

    private void textCenter(float center, float yy, float size, String s) throws IOException {
        s = clean(s);
        text(center - width(s, size, false) / 2, yy, size, false, s);
    }

    private float width(String s, float size, boolean b) throws IOException {
        return (b ? bold : font).getStringWidth(clean(s)) / 1000 * size;
    }

    /** Shortens s with "..." until it fits into w. */
    private String fit(String s, float w, float size) throws IOException {
        s = clean(s);
        if (width(s, size, false) <= w) return s;
        while (s.length() > 0 && width(s + "...", size, false) > w) s = s.substring(0, s.length() - 1);
        return s + "...";
    }

    /** Replaces what the PDF's standard font cannot show. */
    private String clean(String s) {
        if (s == null) return "";
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c == '\n' || c == '\r' || c == '\t') c = ' ';
            try {
                font.encode(String.valueOf(c));
                b.append(c);
            } catch (IllegalArgumentException | IOException e) {
                b.append('?');
            }
        }
        return b.toString();
    }

    private static String str(List l, int i) {
        if (l == null || !l.IsInitialized() || i >= l.getSize()) return "";
        Object o = l.Get(i);
        return o == null ? "" : String.valueOf(o);
    }

    /** A number from text such as "12.5", "1.234,50" or "7 h"; 0 when there is none. */
    private static double num(Object o) {
        if (o instanceof Number) return ((Number) o).doubleValue();
        String s = String.valueOf(o).replaceAll("[^0-9,.\\-]", "");
        if (s.contains(",")) s = s.replace(".", "").replace(",", ".");
        try {
            return Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** "R,G,B" (or "A,R,G,B") or a packed colour number. */
    private static float[] rgb(String s) {
        int c = 0xff888888;
        try {
            String[] p = s.split(",");
            if (p.length >= 3) {
                int o = p.length - 3;
                c = (Integer.parseInt(p[o].trim()) << 16) | (Integer.parseInt(p[o + 1].trim()) << 8) | Integer.parseInt(p[o + 2].trim());
            } else {
                c = (int) Double.parseDouble(s.trim());
            }
        } catch (RuntimeException e) {
            // grey for an unreadable colour
        }
        return new float[]{((c >> 16) & 0xff) / 255f, ((c >> 8) & 0xff) / 255f, (c & 0xff) / 255f};
    }
}
