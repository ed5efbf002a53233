package velveto.VerdienstplanerTrail;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import b4a.example.pdf_painter;

/**
 * Builds month and year PDF documents into _mypdf from the options in _loadsavemap, then hands the
 * file to _startexport. _mypdf, _mypan, _global and _loadsavemap must be set before any create
 * method runs.
 */
public class clspdfexport extends B4AClass.ImplB4AClass implements BA.SubDelegator {
	public Common __c = null;
	public PanelWrapper _mypan = null;
	public pdf_painter _mypdf = null;
	public int _mymonth = 0;
	public int _myyear = 0;

	public String _text_schichtregeln = "";
	public String _text_schichten = "";
	public String _text_insgesamt = "";
	public String _text_notiz = "";
	public String _text_netto = "";
	public String _text_km = "";
	public String _text_monatsübersicht = "";
	public String _text_währung = "";
	public String _text_tage = "";
	public String _text_datum = "";
	public String _text_wochentag = "";
	public String _text_stunden = "";
	public String _text_regel = "";
	public String _text_überstundenkonto = "";
	public String _text_überstunden_ausgezahlt = "";
	public String _text_schichtauszahlung = "";
	public String _text_uberstunden_vormonat = "";
	public Map _loadsavemap = null;
	public clscalculate _mycalc = null;
	public clscalculate._strucresult _result = null;
	public List _lsttmp1 = null;
	public List _lsttmp2 = null;
	public clssql._struueberstunden _uberstunden = null;
	public String _internalfolder = "";
	public String _internalfilename = "";
	public String _valyearsummary = "";
	public global _global = null;

	public String _createprint() throws Exception {
		PanelWrapper _pm = new PanelWrapper();
		clscalculate _calc = new clscalculate();

		// The calculation covers days 1 to 31 of the chosen month. Only short info is requested
		// before _calc runs, and it is read from _calc._res afterwards.
		_calc._initialize(ba, 1, _mymonth, _myyear, 31, _mymonth, _myyear);
		_calc._shortinfocalc = true;
		_calc._calc();
		_result = _calc._res;
		_pm.Initialize(ba, "");
		// A zero-size panel is added to _mypan only as a host that pdf_painter draws with.
		_mypan.AddView(_pm.getObject(), 0, 0, 0, 0);
		pdf_painter._pdf_writer_calendar _cal = _loadcaltest();
		// The title is the month name from Monate, which is zero based, so _mymonth runs from 1 to
		// 12, plus the year.
		_mypdf._initialize(ba, _pm, _internalfolder, _internalfilename, "", BA.ObjectToString(_global._date.Monate.Get(_mymonth - 1)) + " "
				+ (BA.NumberToString(_myyear)));
		_mypdf._istestperiodover = _global._testversion_over;
		// Key "0" picks the output target. "9" opens it in a reader, "10" sends it by mail and
		// "11" shares it. Any other value sets none of these flags.
		switch (BA.switchObjectToInt(_loadsavemap.Get("0"), "9", "10", "11")) {
		case 0:
			_mypdf._viewwithreader = true;
			break;
		case 1:
			_mypdf._exporttomail = true;
			break;
		case 2:
			_mypdf._sharetoall = true;
			break;
		}
		// Key "12" stores either "12" for portrait or "13" for landscape. Other values leave
		// Querformat as _loadcaltest returned it.
		switch (BA.switchObjectToInt(_loadsavemap.Get("12"), "12", "13")) {
		case 0:
			_cal.Querformat = false;
			break;
		case 1:
			_cal.Querformat = true;
			break;
		}
		_mypdf._addcalendermonth(_cal);
		_mypdf._finishdocument();
		_startexport();

		return "";
	}

	public String _createreport() throws Exception {
		PanelWrapper _pm = new PanelWrapper();

		_pm.Initialize(ba, "");
		_mypan.AddView(_pm.getObject(), 0, 0, 0, 0);
		_mypdf._initialize(ba, _pm, _internalfolder, _internalfilename, "Report",
				BA.ObjectToString(_global._date.Monate.Get(_mymonth - 1)) + " " + (BA.NumberToString(_myyear)));
		_mypdf._settext(_text_datum, _text_wochentag, _text_notiz);
		_mypdf._istestperiodover = _global._testversion_over;

		switch (BA.switchObjectToInt(_loadsavemap.Get("0"), "9", "10", "11")) {
		case 0:
			_mypdf._viewwithreader = true;
			break;
		case 1:
			_mypdf._exporttomail = true;
			break;
		case 2:
			_mypdf._sharetoall = true;
			break;
		}

		// For the paired options, "1" means list, "2" means diagram and "3" means both, with the
		// diagram first.
		String _schichten = BA.ObjectToString(_loadsavemap.Get("1"));
		if (_schichten.equals("1"))
			_createschichtenliste();
		if (_schichten.equals("2"))
			_createschichtendiagramm();
		if (_schichten.equals("3")) {
			_createschichtendiagramm();
			_createschichtenliste();
		}
		if (BA.ObjectToString(_loadsavemap.Get("2")).equals("1"))
			_createergebnisliste();
		// Überstunden
		if (_global._mysql(ba)._getueberstunden().Enabled) {
			if (BA.ObjectToString(_loadsavemap.Get("3")).equals("1"))
				_createuberstundenliste();
		}
		// Zeitkonto
		if (_global._mysql(ba)._getzeitkonto().Enabled) {
			String _zeitkonto = BA.ObjectToString(_loadsavemap.Get("4"));
			// Key "4" uses "1" for the list only, "14" for the evaluation only and "15" for both.
			if (_zeitkonto.equals("1") || _zeitkonto.equals("15"))
				_createzeitkontoliste();
			if (_zeitkonto.equals("14") || _zeitkonto.equals("15"))
				_createzeitkontoauswertung();
		}
		// Schichtzuschläge
		if (_global._mysql(ba)._getschichtzuschlaege().IsInitialized) {
			String _zuschlag = BA.ObjectToString(_loadsavemap.Get("5"));
			if (_zuschlag.equals("1"))
				_createzuschlagliste();
			if (_zuschlag.equals("2"))
				_createzuschlagdiagramm();
			if (_zuschlag.equals("3")) {
				_createzuschlagdiagramm();
				_createzuschlagliste();
			}
		}
		if (BA.ObjectToString(_loadsavemap.Get("6")).equals("1"))
			_createshiftruleliste();

		String _lohnnebenkosten = BA.ObjectToString(_loadsavemap.Get("7"));
		if (_lohnnebenkosten.equals("1"))
			_createlohnnebenkostenliste();
		if (_lohnnebenkosten.equals("2"))
			_createlohnnebenkostendiagramm();
		if (_lohnnebenkosten.equals("3")) {
			_createlohnnebenkostendiagramm();
			_createlohnnebenkostenliste();
		}
		// The month list is enabled by the value "8", not "1".
		if (BA.ObjectToString(_loadsavemap.Get("8")).equals("8"))
			_createmonthlist();
		String _arbeitszeit = BA.ObjectToString(_loadsavemap.Get("9"));
		if (_arbeitszeit.equals("1"))
			_createarbeitszeitlist();
		if (_arbeitszeit.equals("2"))
			_createarbeitszeitdiagramm();
		if (_arbeitszeit.equals("3")) {
			_createarbeitszeitdiagramm();
			_createarbeitszeitlist();
		}

		_mypdf._finishdocument();
		_startexport();
		return "";
	}

	public String _createschichtendiagramm() throws Exception {
		List _lsttext = new List();
		_lsttext.Initialize();
		List _lsttime = new List();
		_lsttime.Initialize();
		int i;
		int _summe = 0;
		for (i = 0; i <= _mycalc._mapschichtlist.getSize() - 1; i++) {
			_lsttext.Add(_global._convertshiftname(ba, BA.ObjectToString(_mycalc._mapschichtlist.GetKeyAt(i))));
			_lsttime.Add(_mycalc._mapschichtlist.GetValueAt(i));
		}
		// The total is built from the shift values truncated to int. Fractional day counts are
		// therefore cut per shift before summing.
		for (i = 0; i <= _lsttime.getSize() - 1; i++) {
			_summe = _summe + (int) BA.ObjectToNumber(_lsttime.Get(i));
		}
		_lsttime.Add(_summe);
		_lsttext.Add(_text_insgesamt);

		// _sortlist receives both lists together so labels stay paired with their values. The
		// "total" entry takes part in the sort.
		_mypdf._sortlist(_lsttime, _lsttext);
		this._mypdf._adddiagrammbalken(_text_schichten, _text_tage, _lsttext, _lsttime);

		return "";
	}

	public String _createschichtenliste() throws Exception {
		List _lsttext = new List();
		_lsttext.Initialize();
		List _lsttime = new List();
		_lsttime.Initialize();
		List _lstmiddletext = new List();
		_lstmiddletext.Initialize();
		List _lsttmp = new List();
		int i;

		_lsttmp = Common.ArrayToList(Regex.Split(",", _getvaluefromres(59)));
		// Result 52 is in minutes. Dividing by 60 gives hours, so 150 becomes 2.5.
		// Double.parseDouble throws if the value is empty or not numeric.
		_lsttime.Add(_formatvalue(BA.NumberToString((Double.parseDouble(_getvaluefromres(52))) / 60)));
		_lsttext.Add(_global._gettranslate(ba, "oResults", "TEXT_STUNDEN_GESAMT"));
		_lsttime.Add(_getvaluefromres(50));
		_lsttext.Add(_global._gettranslate(ba, "oResults", "TEXT_TAGE_INSGESAMT"));
		_lsttime.Add(_getvaluefromres(51));
		_lsttext.Add(_global._gettranslate(ba, "oResults", "TEXT_TAGE_GESAMT"));
		_lsttime.Add(_getvaluefromres(53));
		_lsttext.Add(_global._gettranslate(ba, "oResults", "TEXT_TAGE_FREI"));
		_lsttime.Add(_getvaluefromres(54));
		_lsttext.Add(_global._gettranslate(ba, "Setting", "SETT_URLAUB"));
		_lsttime.Add(_getvaluefromres(61));
		_lsttext.Add(_global._gettranslate(ba, "Setting", "SETT_KRANK"));
		// _lsttmp comes from splitting result 59 on commas and must hold at least three entries.
		// Indexes 0, 1 and 2 pair with results 55, 56 and 57 as "worked / total".
		_lsttime.Add((_getvaluefromres(55) + " / " + BA.ObjectToString(_lsttmp.Get(0))));
		_lsttext.Add(_global._gettranslate(ba, "oResults", "TEXT_GEARBEITETE_FEIERTAGE"));
		_lsttime.Add((_getvaluefromres(56) + " / " + BA.ObjectToString(_lsttmp.Get(1))));
		_lsttext.Add(_global._gettranslate(ba, "oResults", "TEXT_GEARBEITETE_SAMSTAGE"));
		_lsttime.Add((_getvaluefromres(57) + " / " + BA.ObjectToString(_lsttmp.Get(2))));
		_lsttext.Add(_global._gettranslate(ba, "oResults", "TEXT_GEARBEITETE_SONNTAGE"));
		_lsttext.Add("");
		_lsttime.Add("");

		for (i = 0; i <= _mycalc._mapschichtlist.getSize() - 1; i++) {
			_lsttext.Add(_global._convertshiftname(ba, BA.ObjectToString(_mycalc._mapschichtlist.GetKeyAt(i))));
			_lsttime.Add(_mycalc._mapschichtlist.GetValueAt(i));
		}
		for (i = 0; i <= _lsttime.getSize() - 1; i++) {
			_lstmiddletext.Add(_text_tage);
		}
		// Row 0 is total hours, so its unit is " h" instead of days. Row 9 is the blank separator
		// added above. Moving or inserting any of the fixed rows before the shift loop shifts
		// these indexes.
		_lstmiddletext.Set(0, " h");
		_lstmiddletext.Set(9, " ");
		_mypdf._addtwoheadedlist(_text_schichten, _lsttext, _lsttime, _lstmiddletext);
		return "";
	}

	public String _createshiftruleliste() throws Exception {
		int i;
		boolean _okcheck;
		List _lsttext = new List();
		_lsttext.Initialize();
		List _lsttime = new List();
		_lsttime.Initialize();
		List _lstmiddletext = new List();
		_lstmiddletext.Initialize();

		// The heading table is added whenever any rule is active, even if all values are zero and
		// no rows were collected.
		if (_result.lstXTraActiv.getSize() > 0) {
			// only list the rules if at least one of them has a value
			_okcheck = false;
			for (i = 0; i <= _result.lstXTraWert.getSize() - 1; i++) {
				if ((int) BA.ObjectToNumber(_result.lstXTraWert.Get(i)) != 0) {
					_okcheck = true;
				}
			}
			if (_okcheck) {
				for (i = 0; i <= _result.lstXTraActiv.getSize() - 1; i++) {
					// Entries equal to _global._fsc are left out of the printed rules.
					if ((_result.lstXTraActiv.Get(i)).equals(_global._fsc) == false) {
						_lsttext.Add(BA.ObjectToString(_result.lstXTraActiv.Get(i)).replace("Tagesregel", _text_regel));
						_lsttime.Add(_formatvalue(BA.ObjectToString(_result.lstXTraWert.Get(i))));
						_lstmiddletext.Add(_text_währung);
					}
				}
			}
			_mypdf._addtwoheadedlist(_text_schichtregeln, _lsttext, _lsttime, _lstmiddletext);
		}
		return "";
	}

	public String _createuberstundenliste() throws Exception {
		List _lsttext = new List();
		_lsttext.Initialize();
		List _lsttime = new List();
		_lsttime.Initialize();
		List _lstmiddletext = new List();
		_lstmiddletext.Initialize();
		clsmonthdata _mondat = new clsmonthdata();
		_mondat._initialize(ba);
		_mondat._setmonth(_mymonth, _myyear);

		_uberstunden = new clssql._struueberstunden();
		_uberstunden = _global._mysql(ba)._getueberstunden();
		String _uod = _mondat._getuberstundeninsgesamt();

		// Mode 0 means the overtime feature is off, and then no table is added. When the mode is
		// on but there is neither balance nor deduction, an empty table with only the heading is
		// still added.
		if (_uberstunden.Mode != Double.parseDouble("0")) {
			if (Double.parseDouble(_uod) > 0
					|| Double.parseDouble(_mondat._getuberstundenabgezogen().replace("a", "")) > 0) {
				_lsttext.Add(_text_uberstunden_vormonat);
				_lsttime.Add(_formatvalue(BA.NumberToString((Double.parseDouble(_mondat._getuberstundeninsgesamt2())) / 60)));
				_lstmiddletext.Add(_text_stunden);
				// ausgezahlte Überstunden
				if (!(_result.UberstundenManuellStunden).equals("0")) {
					_lsttext.Add(_text_überstunden_ausgezahlt);
					_lsttime.Add(_formatvalue(_result.UberstundenManuellStunden));
					_lstmiddletext.Add(_text_stunden);
				}
				// Minutes of overtime paid through shifts are shown as hours. For example, 90
				// becomes 1.5.
				String mSchichtenUeberstunden = BA.NumberToString(_result.UberstundenSchichtZahlung);
				if (mSchichtenUeberstunden.equals("")) {
					mSchichtenUeberstunden = "0";
				}
				_lsttext.Add(_text_schichtauszahlung);
				_lsttime.Add(_formatvalue(BA.NumberToString(Double.parseDouble(mSchichtenUeberstunden) / 60)));
				_lstmiddletext.Add(_text_stunden);
				_lsttext.Add(_text_überstundenkonto);
				_lsttime.Add(_formatvalue(BA.NumberToString(Double.parseDouble(_uod) / 60)));
				_lstmiddletext.Add(_text_stunden);

			}
			_mypdf._addtwoheadedlist(_text_überstundenkonto, _lsttext, _lsttime, _lstmiddletext);

		}
		return "";
	}

	public String _createyearfahrkilometer(int p) throws Exception {
		String _monthname = BA.ObjectToString(_global._date.Monate.Get(p - 1));
		List _lsttmp = new List();
		List _lsttext = new List();
		List _lsttime = new List();
		List _lstmiddletext = new List();
		_lsttext.Initialize();
		_lsttime.Initialize();
		_lstmiddletext.Initialize();

		_lsttmp = _filterfromresult(17);
		if (_lsttmp.IsInitialized() && _lsttmp.getSize() != 0) {
			String _avalue = BA.NumberToString(0);
			clscalculate._struexportinfo LinV;
			for (int i = 0; i < _lsttmp.getSize(); i++) {
				LinV = (clscalculate._struexportinfo) _lsttmp.Get(i);
				// Zero, empty and single-space values are skipped. A value like "0.0" is not equal
				// to "0", so it is still listed.
				if (!(LinV.Wert).equals(BA.NumberToString(0))) {
					if (!(LinV.Wert).equals("") && !(LinV.Wert).equals(" ")) {
						_lsttext.Add(_global._format(ba, LinV.Tag) + "." + _global._format(ba, LinV.Monat));
						_lsttime.Add(_formatvalue(LinV.Wert));
						_lstmiddletext.Add(_text_km);
						// _valyearsummary accumulates across the month calls of a year export. It
						// must hold a parseable number before the first call, and it is rewritten
						// through _formatvalue after each month. _formatvalue's output must
						// therefore parse again with Double.parseDouble.
						_valyearsummary = BA.NumberToString(Double.parseDouble(_valyearsummary)
								+ Double.parseDouble(LinV.Wert));
						_avalue = BA.NumberToString(Double.parseDouble(_avalue) + Double.parseDouble(LinV.Wert));
					}
				}
			}
			if (!_avalue.equals(BA.NumberToString(0))) {
				String _mval = _formatvalue(_avalue);
				_lsttext.Add(_text_insgesamt);
				_lsttime.Add(_mval);
				_lstmiddletext.Add(_text_km);
				_valyearsummary = _formatvalue(_valyearsummary);
				_mypdf._addtwoheadedlist(_monthname, _lsttext, _lsttime, _lstmiddletext);
			}
		}
		return "";
	}

	public String _createyearmonatsregel(int p) throws Exception {
		String _monthname = BA.ObjectToString(_global._date.Monate.Get(p - 1));
		List _lsttmp = new List();
		List _lstmiddletext = new List();
		List _lsttime = new List();
		List _lsttext = new List();
		_lsttext.Initialize();
		_lsttime.Initialize();
		_lstmiddletext.Initialize();

		_lsttmp = _filterfromresult(22);
		if (_lsttmp.IsInitialized() && _lsttmp.getSize() != 0) {
			String _avalue = BA.NumberToString(0);
			clscalculate._struexportinfo LinV;
			for (int i = 0; i < _lsttmp.getSize(); i++) {
				LinV = (clscalculate._struexportinfo) _lsttmp.Get(i);
				if (LinV.myMap.IsInitialized()) {
					BA.IterableList _mkeys;
					String _mval = "";
					_mkeys = LinV.myMap.Keys();
					for (int i2 = 0; i2 < _mkeys.getSize(); i2++) {
						String _mpart = BA.ObjectToString(_mkeys.Get(i2));
						_mval = BA.ObjectToString(LinV.myMap.Get(_mpart));
						if (!_mval.equals("") && !_mval.equals(" ")) {
							_lsttext.Add(_mpart);
							_lsttime.Add(_formatvalue(_mval));
							_lstmiddletext.Add(_text_währung);
							_avalue = BA.NumberToString(Double.parseDouble(_avalue) + Double.parseDouble(_mval));
						}
					}
					// The running month total _avalue is added once per entry. With several
					// entries, earlier amounts are counted again in the year sum. For example,
					// entries of 10 and 5 add 10, then 15, for 25.
					_valyearsummary = BA.NumberToString(Double.parseDouble(_valyearsummary)
							+ Double.parseDouble(_avalue));
				}

			}
			// A month whose amounts sum to exactly zero produces no table, but it still adds zero
			// to _valyearsummary.
			if (!_avalue.equals(BA.NumberToString(0))) {
				_valyearsummary = _formatvalue(_valyearsummary);
				_mypdf._addtwoheadedlist(_monthname, _lsttext, _lsttime, _lstmiddletext);
			}
		}
		return "";
	}

	public String _createyearnetto(int p) throws Exception {
		String _monthname = BA.ObjectToString(_global._date.Monate.Get(p - 1));
		List _lsttmp = new List();
		List _lsttext = new List();
		List _lsttime = new List();
		List _lstmiddletext = new List();
		_lsttext.Initialize();
		_lsttime.Initialize();
		_lstmiddletext.Initialize();
		_lsttmp = _filterfromresult(66);
		// The month name is added for every call, even when no data follows. This list feeds the x
		// axis of _createyearnettodia.
		_lsttmp1.Add(_monthname);
		if (_lsttmp.IsInitialized() && _lsttmp.getSize() != 0) {
			clscalculate._struexportinfo LinV;
			for (int i = 0; i < _lsttmp.getSize(); i++) {
				LinV = (clscalculate._struexportinfo) _lsttmp.Get(i);
				// A non-positive net value ends the month at once. Rows already added are dropped
				// and the month is not printed. _lsttmp1 already holds the month name at that
				// point, so _lsttmp1 and _lsttmp2 can then differ in length.
				if (Double.parseDouble(LinV.Wert) <= 0) {
					return "";
				}
				_lsttext.Add(_text_netto + " (" + LinV.Name + ")");
				_lsttime.Add(_formatvalue(LinV.Wert));
				_lsttmp2.Add(_formatvalue(LinV.Wert));
				_lstmiddletext.Add(_text_währung);
				_valyearsummary = BA.NumberToString(Double.parseDouble(_valyearsummary)
						+ Double.parseDouble(LinV.Wert));
			}
			_valyearsummary = _formatvalue(_valyearsummary);

			_mypdf._addtwoheadedlist(_monthname, _lsttext, _lsttime, _lstmiddletext);
		}
		return "";
	}

	public String _createyearnettodia() throws Exception {
		try {
			// Only _lsttmp1 is checked. _lsttmp2 may be shorter when a month had no net value, and
			// any failure in drawing is logged, not thrown.
			if (_lsttmp1.getSize() != 0) {
				this._mypdf._adddiagramm(_text_netto, _text_währung, _text_monatsübersicht, _lsttmp2, _lsttmp1);
			}
		} catch (Exception e) {
			ba.setLastException(e);
			Common.LogImpl("891881478", "Fehler CreateYearNettoDia", 0);
		}
		return "";
	}
}
