package velveto.VerdienstplanerTrail;

import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import b4a.example.pdf_painter;

public class clspdfexport extends B4AClass.ImplB4AClass implements BA.SubDelegator{
	public Common __c = null;
	public PanelWrapper _mypan = null;
	public CanvasWrapper _can = null;
	public pdf_painter _mypdf = null;
	public int _mymonth = 0;
	public int _myyear = 0;
	public String _text_zeitkonto = "";
	public String _text_währung = "";
	public String _text_stunden = "";
	public String _text_schichtzuschläge = "";
	public String _text_schichtauszahlung = "";
	public String _text_zeitkonto_ist = "";
	public String _text_dieser_monat = "";
	public String _text_sollstunden = "";
	public String _text_iststunden = "";
	public String _text_stunden_ausgezahlt = "";
	public String _text_zeitkonto_betrag = "";
	public String _text_stunden_automatisch = "";
	public List _mycalcres = null;
	public Timer _mytime = null;
	public String _str_returnname = "";
	public Object _myreturnobject = null;
	public clscalculate._strucresult _result = null;
	public clssql._struzeitkonto _zeitkonto = null;
	public int _gray_end = 0;
	public int _gray_isvalue = 0;
	public int _gray_step = 0;
	public String _internalfolder = "";
	public String _internalfilename = "";
	public main _main = null;
	public global _global = null;
	public modlayout _modlayout = null;
	public oresults _oresults = null;

	
	public String  _createyearzeitkonto(int _option,clscalculate _cls) throws Exception{
		String _monthname = "";
		List _xlist1 = new List();
		String _strist = "";
		String _monat = "";
		String _saldo = "";
		String _restist = "";
		String _schichtzuschlag = "";
		int _lastmonth = 0;
		List _xlist = new List();
		List _xlist2 = new List();
		_monthname = BA.ObjectToString(_global._date.Monate.Get(_option-1));
		_xlist1.Initialize();
		_xlist.Initialize();
		_xlist2.Initialize();
		// Months before the start of the time account are skipped, but only while the report year
		// is not past the start year; in later years every month is printed.
		if ((_option<Double.parseDouble(_zeitkonto.MonatBeginn) && _myyear<=Double.parseDouble(_zeitkonto.JahrBeginn))) {return "";};
		_strist = BA.NumberToString(_result.ZeitKontoMinuten);
		// The deducted value may carry an "a" marker, which is stripped before parsing. It is in
		// minutes, so it is negated and converted to hours: "a90" gives -1.5.
		_monat = BA.NumberToString(0-(double)(Double.parseDouble(_cls._clsmonth._getzeitkontoabgezogen().replace("a", "")))/(double)60);
		_restist = BA.NumberToString(_result.StundenZeitkontoRestIST);
		_saldo = BA.NumberToString((double)(_result.StundenZeitkontoStandLetzerMonat)/(double)60);
		_lastmonth = (int) (Double.parseDouble(_zeitkonto.MonatBeginn));
		if ("".equals("")) {
		}
		_schichtzuschlag = BA.NumberToString(0-_result.ZeitkontoSchichtZahlung);
		// For the account's first month there is no previous month to carry over, so the stored
		// starting balance is shown as it stands instead of the computed one.
		if (_result.Monat==_lastmonth && _result.Jahr==Double.parseDouble(_zeitkonto.JahrBeginn)) {
			_saldo = _zeitkonto.StandBeginn;
		}
		if (_result.ZeitkontoIST!=0) {
			_xlist1.Add(_global._gettranslate(ba,"oResults","TEXT_ZEITKONTO_LETZTER_MONAT"));
			_xlist.Add((Object)(_formatvalue(_saldo)));
			_xlist2.Add(_text_stunden);
			if (_zeitkonto.KernzeitActiv==__c.False) {
				_xlist1.Add(_text_sollstunden);
				_xlist.Add((Object)(_formatvalue(_result.Zeitkonto_SOLLSTUNDEN)));
				_xlist2.Add(_text_stunden);
				_xlist1.Add(_text_iststunden);
				_xlist.Add((Object)(_formatvalue(BA.NumberToString((double)(_result.ZeitkontoIST)/(double)60))));
				_xlist2.Add(_text_stunden);
			}
			// The shift payout row is shown only when the negated minutes are not exactly "0", as
			// BA.NumberToString renders a zero.
			if (_schichtzuschlag.equals(BA.NumberToString(0))==__c.False) {
				_xlist1.Add(_text_schichtauszahlung);
				_xlist.Add((Object)(_formatvalue(BA.NumberToString((double)(Double.parseDouble(_schichtzuschlag))/(double)60))));
				_xlist2.Add(_text_stunden);
			}
			if (_cls._clsmonth._getzeitkontoabgezogen().equals("0")==__c.False) {
				_xlist1.Add(_text_dieser_monat);
				// This entry is a Double, not a formatted string: the month's hours are rounded to
				// two decimals and the negative payout is subtracted, so 120 min with "a90" gives
				// 2.0 - (-1.5) = 3.5.
				_xlist.Add((Object)((Double.parseDouble(_formatvalue(BA.NumberToString((double)(Double.parseDouble(_strist))/(double)60)))-Double.parseDouble(_monat))));
				_xlist2.Add(_text_stunden);
				_xlist1.Add("*"+_text_stunden_ausgezahlt);
				_xlist.Add((Object)(_formatvalue(_monat)));
				_xlist2.Add(_text_stunden);
			}
			else {
				int _stoffen = _result.StundenZeitkontoAbgezogen;
				_monat = BA.NumberToString(0-(double)(_result.ZeitkontoAutoFill)/(double)60);
				// Auto-filled minutes are negated, so this row appears only when ZeitkontoAutoFill
				// is negative.
				if ((double)(Double.parseDouble(_monat))>0) {
					_xlist1.Add(_text_stunden_automatisch);
					_xlist.Add((Object)(_formatvalue(_monat)));
					_xlist2.Add(_text_stunden);
				}
				if (_stoffen==Double.parseDouble("0")) {
					_xlist1.Add(_text_dieser_monat);
					_xlist.Add((Object)(_formatvalue(BA.NumberToString((double)(Double.parseDouble(_strist))/(double)60))));
					_xlist2.Add(_text_stunden);
				}
			}
			// An empty ZeitkontoAusgezahltStunden means no payout was recorded, so the
			// capped-hours row is skipped.
			if (_result.ZeitkontoAusgezahltStunden.equals("")==__c.False) {
				if (_result.ZeitkontoBegrenzteStunden!=0) {
					_xlist1.Add(_global._gettranslate(ba,"oResults","TEXT_ZK_MAX_STUNDEN_MONAT"));
					_xlist.Add((Object)(_formatvalue(BA.NumberToString(_result.ZeitkontoBegrenzteStunden))));
					_xlist2.Add(_text_stunden);
				}
				if ((double)(Double.parseDouble(_result.ZeitkontoAusgezahltStunden))>0) {
					
				}
			}
			// The remaining balance arrives in minutes and is converted to hours only here, just
			// before the closing row.
			_restist = BA.NumberToString((double)(Double.parseDouble(_restist))/(double)60);
			_xlist1.Add(_text_zeitkonto_ist);
			_xlist.Add((Object)(_formatvalue(_restist)));
			_xlist2.Add(_text_stunden);
			// All three lists must have the same length, because each index forms one row of
			// label, value and unit.
			_mypdf._addtwoheadedlist(_monthname, _xlist1, _xlist, _xlist2);
		}
		return "";
	}
	public String  _createzeitkontoauswertung() throws Exception{
		String _text = "";
		List _xlist1 = new List();
		String _strist = "";
		String _saldo = "";
		String _monat = "";
		Map _mondata1 = null;
		BA.IterableList group2;
		int index2;
		int groupLen2;
		clsmonthdata _montharray = new clsmonthdata();
		String _strzk_mon = "";
		String[] _data = null;
		List _xlist = new List();
		List _xlist2 = new List();
		List _xlist3 = new List();
		List _xlist4 = new List();
		_zeitkonto = _global._mysql(ba)._getzeitkonto();
		_text = _global._gettranslate(ba,"PDFExport","TEXT_AUSWERTUNG");
		_strist = _global._gettranslate(ba,"oResults","TEXT_ISTSTUNDEN");
		_saldo = _global._gettranslate(ba,"oResults","TEXT_SALDO");
		_monat = _global._gettranslate(ba,"Setting","SETT_MONAT");
		_xlist1.Initialize();
		_xlist.Initialize();
		_xlist2.Initialize();
		_xlist3.Initialize();
		_xlist4.Initialize();
		if (_zeitkonto.Enabled) {
			String _monthname = "";
			_montharray._initialize(ba);
			boolean _headerdone = __c.False;
			_mondata1 = _montharray._getzeitkontoubersicht();
			group2 = _mondata1.Keys();
			index2 = 0;
			groupLen2 = group2.getSize();
			for (; index2 < groupLen2;index2++) {
				_monthname = BA.ObjectToString(group2.Get(index2));
				_strzk_mon = BA.ObjectToString(_mondata1.Get((Object)(_monthname)));
				// The month entry is stored as "balance|hours". The pipe is escaped because Split
				// takes a regex. If the second part is missing, a blank cell is written so the
				// columns stay aligned.
				_data = __c.Regex.Split("\\|",_strzk_mon);
				_xlist1.Add(_monthname);
				_xlist.Add(_data[(int) (0)]);
				if (_data.length>1) {
					_xlist2.Add(_data[(int) (1)]);
				}
				else {
					_xlist2.Add("");
				}
				_xlist3.Add("");
				_xlist4.Add("");
				// after the first entry: blank row, column headers, blank row
				if (_headerdone==__c.False) {
					_headerdone = __c.True;
					_xlist1.Add("");
					_xlist.Add((Object)(""));
					_xlist2.Add((Object)(""));
					_xlist3.Add((Object)(""));
					_xlist4.Add((Object)(""));
					_xlist1.Add(_monat);
					_xlist.Add((Object)(_saldo));
					_xlist2.Add((Object)(_strist));
					_xlist3.Add((Object)(""));
					_xlist4.Add((Object)(""));
					_xlist1.Add("");
					_xlist.Add((Object)(""));
					_xlist2.Add((Object)(""));
					_xlist3.Add((Object)(""));
					_xlist4.Add((Object)(""));
				}
			}
		}
		// This runs even when the account is disabled, so the section is then added with a title
		// and empty lists.
		_mypdf._addthreeheadedlist(_text, _xlist1, _xlist, _xlist2, _xlist3, _xlist4);
		return "";
	}
	public String  _createzeitkontoliste() throws Exception{
		List _xlist = new List();
		List _xlist1 = new List();
		List _xlist2 = new List();
		String _strzkuebertrag = "";
		clsmonthdata _montharray = new clsmonthdata();
		String _strist = "";
		String _monat = "";
		String _saldo = "";
		String _restist = "";
		String _schichtzuschlag = "";
		int _lastmonth = 0;
		_xlist.Initialize();
		_xlist1.Initialize();
		_xlist2.Initialize();
		_zeitkonto = _global._mysql(ba)._getzeitkonto();
		_montharray._initialize(ba);
		_montharray._setmonth(_mymonth,_myyear);
		if (_zeitkonto.Enabled) {
			_strist = BA.NumberToString(_result.ZeitKontoMinuten);
			// This is the same minutes-to-hours conversion as in the yearly view, but here the
			// deducted value comes from the month object set to _mymonth/_myyear.
			_monat = BA.NumberToString(0-(double)(Double.parseDouble(_montharray._getzeitkontoabgezogen().replace("a", "")))/(double)60);
			_restist = BA.NumberToString(_result.StundenZeitkontoRestIST);
			_saldo = BA.NumberToString((double)(_result.StundenZeitkontoStandLetzerMonat)/(double)60);
			_lastmonth = (int) (Double.parseDouble(_zeitkonto.MonatBeginn));
			if ("".equals("")) {
			}
			_schichtzuschlag = BA.NumberToString(0-_result.ZeitkontoSchichtZahlung);
			if (_result.Monat==_lastmonth && _result.Jahr==Double.parseDouble(_zeitkonto.JahrBeginn)) {
				_saldo = _zeitkonto.StandBeginn;
			}
			_xlist.Add(_global._gettranslate(ba,"oResults","TEXT_ZEITKONTO_LETZTER_MONAT"));
			_xlist1.Add(_formatvalue(_saldo));
			_xlist2.Add(_text_stunden);
			if (_zeitkonto.KernzeitActiv==__c.False) {
				_xlist.Add(_text_sollstunden);
				_xlist1.Add(_formatvalue(_result.Zeitkonto_SOLLSTUNDEN));
				_xlist2.Add(_text_stunden);
				_xlist.Add(_text_iststunden);
				_xlist1.Add(_formatvalue(BA.NumberToString((double)(_result.ZeitkontoIST)/(double)60)));
				_xlist2.Add(_text_stunden);
			}
			// Unlike the yearly view, the shift payout row is always listed here, even when it is
			// zero.
			_xlist.Add(_text_schichtauszahlung);
			_xlist1.Add(_formatvalue(BA.NumberToString((double)(Double.parseDouble(_schichtzuschlag))/(double)60)));
			_xlist2.Add(_text_stunden);
			// The branch is chosen from oresults' parameter here, not from the month's deducted
			// value as in the yearly view.
			if (_oresults._paramminuszeitkonto.equals("0")==__c.False) {
				_xlist.Add(_text_dieser_monat);
				_xlist1.Add(_formatvalue(BA.NumberToString((double)(Double.parseDouble(_strist))/(double)60)));
				_xlist2.Add(_text_stunden);
				_xlist.Add("*"+_text_stunden_ausgezahlt);
				_xlist1.Add(_formatvalue(_monat));
				_xlist2.Add(_text_stunden);
			}
			else {
				int _stoffen = _result.StundenZeitkontoAbgezogen;
				// The sign is not negated here, so the auto-fill row shows ZeitkontoAutoFill/60 as
				// it is and is added even when it is zero.
				_monat = BA.NumberToString((double)(_result.ZeitkontoAutoFill)/(double)60);
				_xlist.Add(_text_stunden_automatisch);
				_xlist1.Add(_formatvalue(_monat));
				_xlist2.Add(_text_stunden);
				if (_stoffen==Double.parseDouble("0")) {
					_xlist.Add(_text_dieser_monat);
					_xlist1.Add(_formatvalue(BA.NumberToString((double)(Double.parseDouble(_strist))/(double)60)));
					_xlist2.Add(_text_stunden);
				}
			}
			if (_result.ZeitkontoAusgezahltStunden.equals("")==__c.False) {
				boolean _addbetrag = __c.False;
				if (_result.ZeitkontoBegrenzteStunden>0) {
					_xlist.Add(_global._gettranslate(ba,"oResults","TEXT_ZK_MAX_STUNDEN_MONAT"));
					_xlist1.Add(_formatvalue(BA.NumberToString(_result.ZeitkontoBegrenzteStunden)));
					_xlist2.Add(_text_stunden);
					_addbetrag = __c.True;
				}
				_strzkuebertrag = _result.ZeitkontoAusgezahltBrutto;
				// An empty gross payout counts as 0, so the amount row appears only when there is
				// a nonzero amount and no capped-hours row.
				if (_strzkuebertrag.equals("")) {
					_strzkuebertrag = BA.NumberToString(0);
				}
				if (_addbetrag==__c.False && _strzkuebertrag.equals(BA.NumberToString(0))==__c.False) {
					_xlist.Add(_text_zeitkonto_betrag);
					_xlist1.Add(_formatvalue(_strzkuebertrag));
					_xlist2.Add(_text_währung);
				}
			}
			_restist = BA.NumberToString((double)(Double.parseDouble(_restist))/(double)60);
			_xlist.Add(_text_zeitkonto_ist);
			_xlist1.Add(_formatvalue(_restist));
			_xlist2.Add(_text_stunden);
			_mypdf._addtwoheadedlist(_text_zeitkonto, _xlist, _xlist1, _xlist2);
		}
		return "";
	}
	public String  _createzuschlagdiagramm() throws Exception{
		List _xliste = null;
		List _xlist4 = null;
		List _xlist5 = null;
		_xliste = new List();
		_xlist4 = new List();
		_xlist5 = new List();
		_buildzuschlage(_xliste,_xlist4,_xlist5);
		if (_xliste.getSize()!=0) {
			// Both lists are sorted together so labels stay paired with their amounts before the
			// bar chart is drawn.
			_mypdf._sortlist(_xlist4,_xliste);
			_mypdf._adddiagrammbalken(_text_schichtzuschläge,"In "+_text_währung,_xliste,_xlist4);
		}
		return "";
	}
	public String  _createzuschlagliste() throws Exception{
		List _xliste = new List();
		List _xlist4 = new List();
		List _xlist5 = new List();
		_buildzuschlage(_xliste,_xlist4,_xlist5);
		if (_xliste.getSize()!=0) {
			_mypdf._addtwoheadedlist(_text_schichtzuschläge, _xliste, _xlist4, _xlist5);
		}
		return "";
	}
	public List  _filterfromresult(int _typ) throws Exception{
		List _xliste = new List();
		clscalculate._struexportinfo _dinfo = null;
		_xliste.Initialize();
		{
			final BA.IterableList group2 = _mycalcres;
			final int groupLen2 = group2.getSize()
			;int index2 = 0;
			;
			for (; index2 < groupLen2;index2++) {
				_dinfo = (clscalculate._struexportinfo)(group2.Get(index2));
				if (_dinfo.Typ==_typ) {
					_xliste.Add((Object)(_dinfo));
				}
			}
		}
		;
		return _xliste;
	}
	/**
	 * Normalizes a number string to two decimals with a dot. "" gives "0.00", "3,456" gives
	 * "3.46", "2.5" gives "2.50" and "7" gives "7.00". A string that is not numeric throws
	 * NumberFormatException.
	 */
	public String  _formatvalue(String _wert) throws Exception{
		String _out = "";
		String[] _arr = null;
		_arr = new String[(int) (0)];
		java.util.Arrays.fill(_arr,"");
		if (_wert.equals("")) {
			_wert = "0";
		}
		// A decimal comma is accepted by turning it into a dot before parsing.
		_wert = _wert.replace(",", ".");
		_wert = BA.NumberToString(__c.Round2(Double.parseDouble(_wert),2));
		_arr = __c.Regex.Split("\\.",_wert);
		if (_arr.length==1) {
			_out = _wert+".00";
		}
		else {
			_out = _arr[(int) (0)];
			if (_arr[(int) (1)].length()>=1) {
				if (_arr[(int) (1)].length()>1) {
					// After Round2, more than two digits can only come from the double's string
					// form, so anything beyond two digits is cut off.
					_arr[(int) (1)] = _arr[(int) (1)].substring((int) (0),(int) (2));
				}
				else {
					_arr[(int) (1)] = _arr[(int) (1)]+"0";
				}
				_out = _out+"."+_arr[(int) (1)];
			}
			if (_out.indexOf(".")==-1) {
				_out = _out+".00";
			}
		}
		return _out;
	}
	/**
	 * Returns the first entry whose Typ matches, or Null when none does; callers must check for
	 * it.
	 */
	public clscalculate._struexportinfo  _getentryfromres(int _typ) throws Exception{
		clscalculate._struexportinfo _dinfo = null;
		{
			final BA.IterableList group1 = _mycalcres;
			final int groupLen1 = group1.getSize()
			;int index1 = 0;
			;
			for (; index1 < groupLen1;index1++) {
				_dinfo = (clscalculate._struexportinfo)(group1.Get(index1));
				if (_dinfo.Typ==_typ) {
					return _dinfo;
				}
			}
		}
		;
		return (clscalculate._struexportinfo) __c.Null;
	}
	public int  _getmeasurewidthsize(String _txt,int _fontsize) throws Exception{
		// The measured text width gets padding of 3% of the screen width.
		return (int) (_can.MeasureStringWidth(_txt,__c.Typeface.DEFAULT,_fontsize)+__c.PerXToCurrent((float) 3,ba));
	}
	/**
	 * When no entry matches, "0" is returned rather than an empty string.
	 */
	public String  _getvaluefromres(int _typ) throws Exception{
		clscalculate._struexportinfo _dinfo = null;
		{
			final BA.IterableList group1 = _mycalcres;
			final int groupLen1 = group1.getSize()
			;int index1 = 0;
			;
			for (; index1 < groupLen1;index1++) {
				_dinfo = (clscalculate._struexportinfo)(group1.Get(index1));
				if (_dinfo.Typ==_typ) {
					return _dinfo.Wert;
				}
			}
		}
		;
		return BA.NumberToString(0);
	}
	/**
	 * Returns the weekday with Monday as 0 and Sunday as 6. GetDayOfWeek counts Sunday=1 to
	 * Saturday=7, so 2 is subtracted and Sunday's -1 wraps to 6. If parsing fails, 1 (Tuesday) is
	 * returned.
	 */
	public int  _getwochentag(String _datam,int _month,int _jahr) throws Exception{
		int _day = 0;
		long _da = 0;
		try {
			// The date format is shared state across the app. It is left set to "w" afterwards, so
			// any later parse must set its own format.
			__c.DateTime.setDateFormat("dd.MM.yyyy");
			// The day and month are formatted by _global._format before being joined as
			// dd.MM.yyyy.
			_da = __c.DateTime.DateParse(_global._format(ba,(int)(Double.parseDouble(_datam)))+"."+_global._format(ba,_month)+"."+BA.NumberToString(_jahr));
			__c.DateTime.setDateFormat("w");
			_day = (int) (__c.DateTime.GetDayOfWeek(_da));
			_day = _day-2;
			if (_day<0) {
				_day = 6;
			}
		}
		catch (Exception e7) {
			ba.setLastException(e7);_day = 1;
		}
		return _day;
	}
	/**
	 * Returns a comma-separated list of option ids. 16 and 17 are always present, 18 to 24 only in
	 * the VP version and only when their setting is enabled, and 25 only when the leave setting
	 * exists.
	 */
	public String  _getyearoptions() throws Exception{
		String _listoptions = "";
		clsprovision _prov = new clsprovision();
		_listoptions = "16,17";
		_prov._initialize(ba,_global._date.MonthID,_global._date.Year);
		if (_main._isvpversion) {
			_listoptions = _listoptions+",18";
			if (_global._mysql(ba)._getspesensetting().Exists) {
				_listoptions = _listoptions+",19";
			}
			if (_prov._getsetting().Enabled) {
				_listoptions = _listoptions+",20";
			}
			if (_global._mysql(ba)._getzeitkonto().Enabled) {
				_listoptions = _listoptions+",21";
			}
			// Overtime is offered only when it is enabled and its mode is not 0.
			if (_global._mysql(ba)._getueberstunden().Enabled && _global._mysql(ba)._getueberstunden().Mode!=Double.parseDouble("0")) {
				_listoptions = _listoptions+",22";
			}
			if (_global._mysqlex(ba)._getfahrtweg().Aktiv) {
				_listoptions = _listoptions+",23";
			}
			if (_global._mysqlex(ba)._getmonthruleuniques().IsInitialized()) {
				_listoptions = _listoptions+",24";
			}
		}
		if (_global._geturlaubsetting(ba).IsCreated) {
			_listoptions = _listoptions+",25";
		}
		return _listoptions;
	}
public String _initialize(BA ba,Object _obj,String _functionname,anywheresoftware.b4a.objects.PanelWrapper _mainpan) throws Exception{
innerInitialize(ba);
anywheresoftware.b4a.objects.PanelWrapper _panoptionbg = null;
_mypan = _mainpan;
_myreturnobject = _obj;
_str_returnname = _functionname;
_internalfolder = __c.File.getDirInternal();
_internalfilename = "pdfresult.pdf";
_mypan.setTop((int) (0));
_mypan.setHeight(__c.PerYToCurrent((float) (100),this.ba));
_mypan.setWidth(__c.PerXToCurrent((float) (100),this.ba));
_mypan.setLeft((int) (0));
_modlayout._setbackground(this.ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_mainpan.getObject())),"0000");
// The timer ticks every 28 ms. With _gray_isvalue going from 0 to 180 in steps of 30, a fade takes
// six ticks.
_mytime.Initialize(this.ba,"MyTime",(long) (28));
_gray_end = (int) (180);
_gray_isvalue = (int) (0);
_gray_step = (int) (30);
_panoptionbg = new anywheresoftware.b4a.objects.PanelWrapper();
_panoptionbg.Initialize(this.ba,"panOptionsBG");
// The options background covers the full width and the top 30% of the panel, which was stretched
// to full screen above.
_mypan.AddView((android.view.View)(_panoptionbg.getObject()),(int) (0),(int) (0),__c.PerXToCurrent((float) (100),this.ba),__c.PerYToCurrent((float) (30),this.ba));
return "";
}
}
