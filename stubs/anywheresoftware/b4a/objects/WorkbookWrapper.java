// Stand-in for the B4A runtime's WorkbookWrapper (anywheresoftware.b4a.objects.WorkbookWrapper), written from this
// app's calls: reads and writes Excel (.xls) workbooks with jxl (net.sourceforge.jexcelapi:jxl).
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.objects.streams.File;

import java.io.IOException;
import java.io.InputStream;

import jxl.Sheet;
import jxl.Workbook;
import jxl.WorkbookSettings;
import jxl.format.Alignment;
import jxl.format.Border;
import jxl.format.BorderLineStyle;
import jxl.format.Colour;
import jxl.format.UnderlineStyle;
import jxl.read.biff.BiffException;
import jxl.write.Label;
import jxl.write.WritableCell;
import jxl.write.WritableCellFormat;
import jxl.write.WritableFont;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;
import jxl.write.WriteException;

public class WorkbookWrapper extends AbsObjectWrapper<Workbook> {

    /** 8-bit (compressed) BIFF8 strings hold the low bytes of UTF-16, i.e. ISO-8859-1; not the platform charset. */
    private static WorkbookSettings settings() {
        WorkbookSettings ws = new WorkbookSettings();
        ws.setEncoding("ISO-8859-1");
        ws.setSuppressWarnings(true);
        ws.setGCDisabled(true);
        return ws;
    }

    /** Opens the workbook for reading (File.getDirAssets() included). */
    public void Initialize(String dir, String fileName) throws IOException, BiffException {
        try (InputStream in = File.OpenInput(dir, fileName).getObject()) {
            setObject(Workbook.getWorkbook(in, settings()));
        }
    }

    public SheetWrapper GetSheet(int index) {
        SheetWrapper s = new SheetWrapper();
        s.setObject(getObject().getSheet(index));
        return s;
    }

    public void Close() {
        getObject().close();
    }

    public static class SheetWrapper extends AbsObjectWrapper<Sheet> {
        /** The cell's text as shown (empty for an empty cell). */
        public String GetCellValue(int column, int row) {
            return getObject().getCell(column, row).getContents();
        }

        public int getRowsCount() {
            return getObject().getRows();
        }
    }

    public static class WritableWorkbookWrapper extends AbsObjectWrapper<WritableWorkbook> {
        /** Creates the file as a copy of the template workbook. */
        public void Initialize2(String dir, String fileName, Workbook template) throws IOException {
            setObject(Workbook.createWorkbook(new java.io.File(dir, fileName), template, settings()));
        }

        public WritableSheetWrapper GetSheet(int index) {
            WritableSheetWrapper s = new WritableSheetWrapper();
            s.setObject(getObject().getSheet(index));
            return s;
        }

        public void Write() throws IOException {
            getObject().write();
        }

        public void Close() throws IOException, WriteException {
            getObject().close();
        }
    }

    public static class WritableSheetWrapper extends AbsObjectWrapper<WritableSheet> {
        /** cell: the object of a WritableCellWrapper. */
        public void AddCell(Object cell) throws WriteException {
            getObject().addCell((WritableCell) cell);
        }
    }

    public static class WritableCellWrapper extends AbsObjectWrapper<WritableCell> {
        public void InitializeText(int column, int row, String text) {
            setObject(new Label(column, row, text));
        }

        public void InitializeNumber(int column, int row, double value) {
            setObject(new jxl.write.Number(column, row, value));
        }

        public void SetCellFormat(WritableCellFormatWrapper format) {
            getObject().setCellFormat(format.getObject());
        }
    }

    public static class WritableCellFormatWrapper extends AbsObjectWrapper<WritableCellFormat> {
        public final WritableFont.FontName FONT_ARIAL = WritableFont.ARIAL;
        public final Colour COLOR_BLACK = Colour.BLACK;
        public final Border BORDER_BOTTOM = Border.BOTTOM, BORDER_RIGHT = Border.RIGHT;
        public final BorderLineStyle BORDER_STYLE_THIN = BorderLineStyle.THIN, BORDER_STYLE_HAIR = BorderLineStyle.HAIR;
        public final Alignment HALIGN_CENTRE = Alignment.CENTRE, HALIGN_RIGHT = Alignment.RIGHT;

        public void Initialize2(WritableFont.FontName font, int size, boolean bold, boolean underline, boolean italic,
                                Colour color) throws WriteException {
            setObject(new WritableCellFormat(new WritableFont(font, size, bold ? WritableFont.BOLD : WritableFont.NO_BOLD,
                    italic, underline ? UnderlineStyle.SINGLE : UnderlineStyle.NO_UNDERLINE, color)));
        }

        public void SetBorder(Border border, BorderLineStyle style, Colour color) throws WriteException {
            getObject().setBorder(border, style, color);
        }

        public void setHorizontalAlignment(Alignment alignment) throws WriteException {
            getObject().setAlignment(alignment);
        }
    }
}
