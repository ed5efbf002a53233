package velveto.VerdienstplanerTrail;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.CompoundButtonWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

public class clstagesansicht extends B4AClass.ImplB4AClass implements BA.SubDelegator {

    public Common __c = null;
    public String _tag_des_monats = "";
    public StringUtils _strutil = null;
    public clsinterface _butstart = null;
    public clsinterface _butende = null;
    public CanvasWrapper _can = null;
    public ScrollViewWrapper _scroll = null;
    public CompoundButtonWrapper.CheckBoxWrapper _chkvorlage = null;
    public String _text_vorlage_speichern = "";
    public int _delta = 0;
    public int _mytop = 0;
    public int _actwidth = 0;
    public boolean _dorefreshonexit = false;
    public String _item_name = "";
    public String _item_hintergrundfarbe = "";
    public String _item_textfarbe = "";
    public boolean _item_vorlage = false;
    public boolean _show_bookmark = false;
    public List _lstpanagenda = null;
    public PanelWrapper _panagendamarked = null;
    public clssqlex._strucdayentry _temp_shift = null;
    public main _main = null;
    public global _global = null;
    public dateutils _dateutils = null;
    public modlayout _modlayout = null;
    public svcgcal _svcgcal = null;
    public svcwebsync _svcwebsync = null;

    public String _createuhrzeitex() throws Exception {
        int breite = modlayout._convertdefaultvalue(ba, Common.PerXToCurrent(25, ba), Common.PerXToCurrent(20, ba));
        int hoehe = modlayout._convertdefaultvaluex(ba, Common.PerYToCurrent(5, ba), Common.PerYToCurrent(9, ba));
        PanelWrapper panGlobal = new PanelWrapper();
        panGlobal.Initialize(ba, "");

        LabelWrapper labmarker = new LabelWrapper();
        labmarker.Initialize(ba, "");

        // Arbeitszeit must have the form "start-end", because index 1 is read without checking the
        // length.
        String[] timestring = Regex.Split("-", _temp_shift.Arbeitszeit);

        // Tablets use 80% of the default height. Landscape tablets then override this with a flat
        // 5% of the screen height.
        if (modlayout._is_tablet) hoehe = (int)((double)hoehe / 100d * 80d);

        if (modlayout._istabletquerformat(ba)) hoehe = Common.PerYToCurrent(5, ba);

        // The panel is first added with a provisional height of 8%. Its height is set to the end
        // button's bottom once the button sizes are known.
        _scroll.getPanel().AddView((View)(panGlobal.getObject()), 0, _mytop, _actwidth, Common.PerYToCurrent(8, ba));
        _butstart._initialize(ba, this, "butStart");
        _butstart._setisvaluefieldtagesansicht(true);

        panGlobal.AddView((View)(_butstart._createvaluefield().getObject()), 0, 0, breite, hoehe);

        _butstart._setisbutton(true);
        _butstart._settextcolor(modlayout._getcolorfont(ba, "0202"));
        _butstart._setmode(_butstart._mode_time);
        _butstart._setvalue(timestring[0]);


        _butende._initialize(ba, this, "butEnde");
        _butende._setisvaluefieldtagesansicht(true);

        panGlobal.AddView((View)(_butende._createvaluefield().getObject()), panGlobal.getWidth() - breite, 0, breite, hoehe);

        _butende._setisbutton(true);
        _butende._settextcolor(modlayout._getcolorfont(ba, "0202"));
        _butende._setmode(_butende._mode_time_or_hours);
        _butende._setvalue(timestring[1]);
        // The end field is linked to the start field, which its hours mode depends on.
        _butende._addhoursercontrol = _butstart;

        // The buttons are centred on the 25% and 75% marks. With a width of 400 and buttons 100
        // wide, the lefts are 50 and 250.
        _butstart._setleft((int)(((double)_actwidth / 100d) * 25d - ((double)_butstart._getwidth() / 2d)));
        _butende._setleft((int)(((double)_actwidth / 100d) * 75d - ((double)_butende._getwidth() / 2d)));

        panGlobal.AddView((View)(labmarker.getObject()), _butstart._getleft() + _butstart._getwidth() + Common.PerXToCurrent(1, ba), 0, Common.PerXToCurrent(5, ba), Common.PerYToCurrent(8, ba));
        labmarker.setText(BA.ObjectToCharSequence("-"));

        labmarker.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
        labmarker.setTextColor(Colors.Black);

        labmarker.setTextSize(modlayout._getfontsizeratio(ba, BA.NumberToString(10)));
        // The marker is sized to its measured text, so that centring it on the width uses the real
        // glyph size.
        labmarker.setWidth((int)(_can.MeasureStringWidth(labmarker.getText(), labmarker.getTypeface(), labmarker.getTextSize())));
        labmarker.setHeight(_strutil.MeasureMultilineTextHeight((TextView)(labmarker.getObject()), labmarker.getText()));
        labmarker.setTop((int)(_butstart._gettop() + ((double)_butstart._getheight() / 2d) - ((double)labmarker.getHeight() / 2d)));

        labmarker.setLeft((int)(_actwidth / 2d - labmarker.getWidth() / 2d));
        panGlobal.setLeft((int)(_actwidth / 2d - panGlobal.getWidth() / 2d));
        panGlobal.setHeight(_butende._gettop() + _butende._getheight());

        // _mytop moves below this block, plus the _delta gap, for the next element.
        _mytop = panGlobal.getTop() + panGlobal.getHeight() + _delta;

        return "";
    }

    public String _createvorlage() throws Exception {

        List lsttemp = global._mysql(ba)._terminvorlagegetall();

        boolean gefunden = false;
        for (int i = 0; i <= lsttemp.getSize() - 1; i++) {
            clssql._structerminvorlage timetemp = (clssql._structerminvorlage) lsttemp.Get(i);
            // The bookmark checkbox appears only when a template with the same name, background
            // and text colour exists, and it ends up checked whenever it is shown.
            if (timetemp.Name.equals(_item_name) && timetemp.Hintergrundfarbe.equals(_item_hintergrundfarbe) && timetemp.Textfarbe.equals(_item_textfarbe)) {
                gefunden = true;
                _show_bookmark = true;
                break;
            }
        }

        if (_show_bookmark) {
            PanelWrapper panelchkVorlage = new PanelWrapper();
            panelchkVorlage.Initialize(ba, "chkVorlage");
            _chkvorlage.Initialize(ba, "chkVorlage");
            _scroll.getPanel().AddView((View)(_chkvorlage.getObject()), Common.PerXToCurrent(2, ba), _mytop, Common.PerXToCurrent(70, ba), Common.PerYToCurrent(8, ba));

            _chkvorlage.setText(BA.ObjectToCharSequence(_text_vorlage_speichern));

            modlayout._setfontcolor(ba, (LabelWrapper)AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_chkvorlage.getObject())), "0206");

            _chkvorlage.setChecked(_item_vorlage);


            _scroll.getPanel().AddView((View)(panelchkVorlage.getObject()), Common.PerXToCurrent(2, ba), _mytop, _chkvorlage.getWidth(), _chkvorlage.getHeight());

            // This replaces the earlier _item_vorlage check state.
            _chkvorlage.setChecked(gefunden);

            _mytop = _chkvorlage.getTop() + _chkvorlage.getHeight();

            // The scroll content height is grown to end at the checkbox.
            _scroll.getPanel().setHeight(_mytop);

        }

        return "";
    }

    public String _donothing_click() throws Exception {

        return "";
    }

    public String _format(int zahl) throws Exception {
        // Pads single digits to two places, so 7 becomes "07"; negative numbers are padded as
        // well, giving "0-3".
        if (zahl < 10) return "0" + BA.NumberToString(zahl);
        return BA.NumberToString(zahl);
    }


    /**
     * Returns the first agenda panel whose tag equals the number; if none matches, an
     * uninitialized panel is returned, so callers should check IsInitialized.
     */
    public PanelWrapper _findagendapanel(int tag) throws Exception {
        PanelWrapper pan = new PanelWrapper();
        PanelWrapper tempweiter;
        for (int i = 0; i <= _lstpanagenda.getSize() - 1; i++) {
            tempweiter = (PanelWrapper)AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)_lstpanagenda.Get(i));
            if (tag == BA.ObjectToNumber(tempweiter.getTag())) {
                pan = tempweiter; break;
            }
        }

        return pan;
    }

    public String _formatblock(List neuherausgeh, List lstevents) throws Exception {
        // An empty list leaves lstevents untouched, and no sentinel is added.
        if (neuherausgeh.getSize() > 0) {
            int imax;
            if (neuherausgeh.getSize() > 0) {
                // A sentinel index one past the last collected index is appended, so the block
                // covers one more event than was collected. For indices 3 and 4, it becomes 3, 4,
                // 5, and each of the three events gets MaxCount 3 and SizeID 1, 2 or 3.
                neuherausgeh.Add(1 + BA.ObjectToNumber(neuherausgeh.Get(neuherausgeh.getSize() - 1)));
            }
            imax = neuherausgeh.getSize() - 1;
            double t = 0;
            for (int j = 0; j <= imax; j++) {
                _struagendaevent neuinst;
                neuinst = (_struagendaevent)lstevents.Get((int)(BA.ObjectToNumber(neuherausgeh.Get(j))));
                t++;
                neuinst.MaxCount = neuherausgeh.getSize();
                neuinst.SizeID = (int)(t);
                lstevents.Set((int)(BA.ObjectToNumber(neuherausgeh.Get(j))), neuinst);
            }
            // The list is cleared so the caller can reuse it to collect the next overlapping
            // block.
            neuherausgeh.Clear();
        }
        return "";
    }

    public List _getagendaschichten(List lstevents) throws Exception {
        // Shift sorting is forced before both helper calls, so the two lists come back in a
        // consistent order.
        global._mysqlex(ba)._force_sorting_shifts = true;

        int monat = global._date.MonthID;
        int jahr = global._date.Year;
        // _tag_des_monats is zero-based, so day 1 of the month is stored as "0"; every database
        // lookup here adds one, while the refresh id is set from the raw value.
        int tag = (int)(Double.parseDouble(_tag_des_monats) + 1d); //_tag_des_monats ist nullbasiert
        global._strudate neu = dateutils._getpreviousday(ba, dateutils._convertdatetostrudate(ba, tag, monat, jahr));
        // Shifts from the previous day are collected first so that night shifts reaching past
        // midnight also appear in this day's agenda; the true flag marks that pass.
        lstevents = _getagendaschichtenhelper(neu.Day, neu.MonthID, neu.Year, lstevents, true);

        return _getagendaschichtenhelper(tag, global._date.MonthID, global._date.Year, lstevents, false);
    }

    public List _getagendaitems() throws Exception {
        List lstevents = new List();
        lstevents.Initialize();

        List lstschichten = _getagendaschichten(lstevents);

        List lsttemp = global._sortlisttermine(ba, global._mysql(ba)._terminegetamtagex((int)(Double.parseDouble(_tag_des_monats) + 1d), global._date.MonthID, global._date.Year));

        _struagendaevent neuinst;

        for (int i = 0; i <= lsttemp.getSize() - 1; i++) {

            clssql._structerminvorlage timetemp = (clssql._structerminvorlage) lsttemp.Get(i);

            String[] coltemp = Regex.Split(",", timetemp.Hintergrundfarbe);
            String uhrzeit = timetemp.Uhrzeit;
            String timestring = uhrzeit;
            if (!timetemp.UhrzeitBis.equals("")) {
                timestring = timestring + "-" + timetemp.UhrzeitBis;
            }

            String farbe;
            // A colour stored as "r,g,b" is turned into a packed colour number; any other value is
            // passed on unchanged.
            if (coltemp.length == 3) farbe = BA.NumberToString(Colors.RGB((int)(Double.parseDouble(coltemp[0])), (int)(Double.parseDouble(coltemp[1])), (int)(Double.parseDouble(coltemp[2]))));
            else farbe = timetemp.Hintergrundfarbe;
            String startetemp;
            String endetemp;
            String endetemp_real;
            boolean termin_only_von;
            String proofTime;
            // An appointment with no time, or exactly 00:00, is drawn as a fixed block from hour 1
            // to hour 3, and its shown end time is 00:00.
            if (timestring.equals("00:00") || timestring.equals("")) {
                startetemp = "01";
                if (!timetemp.Notiz.equals("")) {
                }
                termin_only_von = false;
                endetemp_real = "00:00";
                endetemp = "03";
                proofTime = "00:00-01:00";
            }
            else {
                String[] timestempex = Regex.Split("-", timestring);
                // Only the first two characters are used as the hour, so times must be
                // zero-padded, as in "09:15".
                startetemp = timestempex[0].substring(0, 2);
                // Start time only: the drawn end is two hours later. The shown end hour is capped
                // at 24, so 23:30 becomes 24:30, while the drawn end hour 25 is not capped.
                if (timestempex.length == 1) {
                    //Nur Startzeit: Ende zwei Stunden später, höchstens 24 Uhr
                    endetemp = BA.NumberToString(Double.parseDouble(startetemp) + 2);

                    String[] stundeminute = Regex.Split(":", uhrzeit);
                    stundeminute[0] = BA.NumberToString(Double.parseDouble(stundeminute[0]) + 2);
                    if (Double.parseDouble(stundeminute[0]) >= 24) {
                        stundeminute[0] = BA.NumberToString(24);
                    }
                    endetemp_real = global._format(ba, (int)(Double.parseDouble(stundeminute[0]))) + ":" + stundeminute[1];
                    termin_only_von = true;
                    proofTime = uhrzeit + "-" + endetemp_real;
                }
                else {
                    endetemp = timestempex[1].substring(0, 2);
                    endetemp_real = timestempex[1];
                    // An end hour of 00 means midnight at the end of the day, so it is drawn as 24
                    // and a late block does not end before it starts.
                    if (endetemp.equals("00")) endetemp = BA.NumberToString(24);
                    proofTime = uhrzeit + "-" + endetemp_real;
                    termin_only_von = false;
                }
            }

            neuinst = new _struagendaevent();
            neuinst.Initialize();
            neuinst.Name = timetemp.Name;
            // The shown string always has an end part. For start-only appointments it is the
            // computed end, not the stored UhrzeitBis.
            neuinst.UhrzeitString = uhrzeit + "-" + endetemp_real;
            neuinst.Farbe = farbe;

            neuinst.StundeStart = (int)(Double.parseDouble(startetemp));
            neuinst.StundeEnde = (int)(Double.parseDouble(endetemp));
            neuinst.MaxCount = 1;
            neuinst.SizeID = 1;
            neuinst.IsTermin = true;
            neuinst.Notiz = timetemp.Notiz;
            neuinst.Termin_FontColor = timetemp.Textfarbe;
            neuinst.Termin_OnlyVon = termin_only_von;
            neuinst.ProofTime = proofTime;

            neuinst.Tag = (int)(Double.parseDouble(_tag_des_monats) + 1d);
            neuinst.Monat = global._date.MonthID;
            neuinst.Jahr = global._date.Year;

            lstschichten.Add(neuinst);
        }
        return lstschichten;
    }

    public String _delete(String time, String name) throws Exception {

        clsberechnung calc = new clsberechnung();
        calc._initialize(ba);

        int month, year;

        if (_panagendamarked.IsInitialized()) {
            String tag = BA.ObjectToString(_panagendamarked.getTag());
            //Felder 5 und 6 des Tags enthalten Monat und Jahr
            String[] ex = Regex.Split("\\|", tag);
            month = (int)(Double.parseDouble(ex[5]));
            year = (int)(Double.parseDouble(ex[6]));

        }
        else {
            month = global._date.MonthID;
            year = global._date.Year;
        }


        clssqlex._strucdayentry temp = global._mysqlex(ba)._tageseintrag_get(BA.NumberToString(month), BA.NumberToString(year), time);

        // Only the affected day is refreshed on return. temp.Tag is one-based, so one is
        // subtracted to match the zero-based id.
        main._one_day_refresh = true;
        main._one_day_refresh_id = temp.Tag - 1;
        global._saveintext(ba, "Schicht gelöscht");

        calc._killschicht(temp.Tag, temp.Monat, temp.Jahr, time, name);

        // The sync is set to export only, so the deletion is pushed out without importing remote
        // entries first; the calendar service is then started separately.
        svcwebsync._only_export = true;
        global._startwebsyncprocess(ba, true);

        Common.StartService(ba, svcgcal.getObject());

        return "";
    }


    public String _deleteevent(String ein) throws Exception {
        global._mysql(ba)._terminkill(ein, (int)(Double.parseDouble(_tag_des_monats) + 1d),
                global._date.MonthID, global._date.Year);
        main._one_day_refresh = true;
        // Unlike the other lookups, the refresh id uses the zero-based day unchanged.
        main._one_day_refresh_id = (int)(Double.parseDouble(_tag_des_monats));

        global._synchremoveentry(ba, ein, (int)(Double.parseDouble(_tag_des_monats) + 1d),
                global._date.MonthID, global._date.Year);
        // The redraw is still requested on exit, even though the view is repainted at once.
        _dorefreshonexit = true;

        svcwebsync._only_export = true;
        global._startwebsyncprocess(ba, true);

        this._paintnewinterface();
        return "";
    }

}
