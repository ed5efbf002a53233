package velveto.VerdienstplanerTrail;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import b4a.example.pdf_painter;

public class clspdfexport extends B4AClass.ImplB4AClass implements BA.SubDelegator
{
	public Common __c = null;
	public PanelWrapper _mypan = null;
	public PanelWrapper _panoptions = null;
	public PanelWrapper _panoptionssec = null;
	public PanelWrapper _panshadow = null;
	public ScrollViewWrapper _myscroll = null;
	public StringUtils _strutil = null;
	public CanvasWrapper _can = null;
	public PanelWrapper _pangray = null;
	public pdf_painter _mypdf = null;
	public int _mymonth = 0;
	public int _myyear = 0;
	public String _text_complete = "";
	public String _text_brutto_netto = "";
	public String _text_lohnnebenkosten = "";
	public String _text_überstunden = "";
	public String _text_zeitkonto = "";
	public String _text_schichtzuschlage = "";
	public String _text_schichtregeln = "";
	public String _text_schichten = "";
	public String _text_insgesamt = "";
	public String _text_arbeitszeit = "";
	public String _text_anzahl_arbeitszeiten = "";
	public String _text_notiz = "";
	public String _text_spesen = "";
	public String _text_provision = "";
	public String _text_anzahl = "";
	public String _text_lokal_speichern = "";
	public String _text_versenden = "";
	public String _text_email = "";
	public String _text_exportvariante = "";
	public String _text_steuern = "";
	public String _text_netto = "";
	public String _text_km = "";
	public String _text_versteckt = "";
	public String _text_auflistung = "";
	public String _text_auflistung_erweitert = "";
	public String _text_balkendiagramm = "";
	public String _text_liniendiagramm = "";
	public String _text_monatsübersicht = "";
	public String _text_anzeigen = "";
	public String _text_währung = "";
	public String _text_tage = "";
	public String _text_datum = "";
	public String _text_wochentag = "";
	public String _text_stunden = "";
	public String _text_regel = "";
	public String _text_schichtname = "";
	public String _text_brutto = "";
	public String _text_vwl = "";
	public String _text_steuerfrei = "";
	public String _text_zuschlag_vormonat = "";
	public String _text_zuschlag_vormonat_steuer = "";
	public String _text_netto_nach_steuer = "";
	public String _text_schichtzuschläge = "";
	public String _text_netto_zahlung_regeln = "";
	public String _text_gesamt_netto = "";
	public String _text_effektiver_stundenlohn = "";
	public String _text_überstundenkonto = "";
	public String _text_überstunden_ausgezahlt = "";
	public String _text_schichtauszahlung = "";
	public String _text_uberstunden_vormonat = "";
	public String _text_zeitkonto_ist = "";
	public String _text_dieser_monat = "";
	public String _text_sollstunden = "";
	public String _text_iststunden = "";
	public String _text_stunden_ausgezahlt = "";
	public String _text_zeitkonto_betrag = "";
	public String _text_stunden_automatisch = "";
	public String _text_feiertagszuschlag = "";
	public String _text_sonntagszuschlag = "";
	public String _text_nachtschichtzuschlag = "";
	public String _text_zuschläge_gesamt = "";
	public String _text_zuschlag_anderer_monat = "";
	public String _text_hochformat = "";
	public String _text_querformat = "";
	public String _text_richtung = "";
	public String _text_auswertung = "";
	public String _text_arbeitsweg = "";
	public String _text_gehalt = "";
	public String _text_monatsregeln = "";
	public String _text_arbeitstage = "";
	public String _text_stunden_gesamt = "";
	public String _text_urlaub = "";
	public String _text_daten_wählen = "";
	public String _text_jahresübersicht = "";
	public String _text_kalender = "";
	public String _text_jahresbericht = "";
	public String _text_notizen_anzeigen = "";
	public String _opt_urlaub = "";
	public List _text_arr_weekdays = null;
	public List _lstoptions = null;
	public List _lstpunkte = null;
	public List _lstmonthpunkte = null;
	public List _mycalcres = null;
	public List _lbllistmonth = null;
	public Timer _mytime = null;
	public String _str_returnname = "";
	public Object _myreturnobject = null;
	public int _const_field_height = 0;
	public int _mytop = 0;
	public int _mycount = 0;
	public Map _valmap = null;
	public Map _loadsavemap = null;
	public clscalculate _mycalc = null;
	public clscalculate._strucresult _result = null;
	public boolean _showcalprint = false;
	public List _lsttmp1 = null;
	public List _lsttmp2 = null;
	public clsmain _callbackcls = null;
	public clssql._struzeitkonto _zeitkonto = null;
	public clssql._struueberstunden _uberstunden = null;
	public int _gray_end = 0;
	public int _gray_isvalue = 0;
	public int _gray_step = 0;
	public boolean _vp = false;
	public String _internalfolder = "";
	public String _internalfilename = "";
	public String _valyearsummary = "";

	public main _main = null;
	public global _global = null;
	/**
	 * Sets every field to its starting value. _vp takes main._isvpversion once here, so a later
	 * change there is not seen by an existing instance.
	 */
	public String  _class_globals() throws Exception{
		_mypan = new anywheresoftware.b4a.objects.PanelWrapper();
		_panoptions = new anywheresoftware.b4a.objects.PanelWrapper();
		_panoptionssec = new anywheresoftware.b4a.objects.PanelWrapper();
		_panshadow = new anywheresoftware.b4a.objects.PanelWrapper();
		_myscroll = new anywheresoftware.b4a.objects.ScrollViewWrapper();
		_strutil = new anywheresoftware.b4a.objects.StringUtils();
		_can = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
		_pangray = new anywheresoftware.b4a.objects.PanelWrapper();
		_mypdf = new b4a.example.pdf_painter();
		_mymonth = 0;
		_myyear = 0;
		_text_complete = "";
		_text_brutto_netto = "";
		_text_lohnnebenkosten = "";
		_text_überstunden = "";
		_text_zeitkonto = "";
		_text_schichtzuschlage = "";
		_text_schichtregeln = "";
		_text_schichten = "";
		_text_insgesamt = "";
		_text_arbeitszeit = "";
		_text_anzahl_arbeitszeiten = "";
		_text_notiz = "";
		_text_spesen = "";
		_text_provision = "";
		_text_anzahl = "";
		_text_lokal_speichern = "";
		_text_versenden = "";
		_text_email = "";
		_text_exportvariante = "";
		_text_steuern = "";
		_text_netto = "";
		_text_km = "";
		_text_versteckt = "";
		_text_auflistung = "";
		_text_auflistung_erweitert = "";
		_text_balkendiagramm = "";
		_text_liniendiagramm = "";
		_text_monatsübersicht = "";
		_text_anzeigen = "";
		_text_währung = "Euro";
		_text_tage = "";
		_text_notiz = "";
		_text_datum = "";
		_text_wochentag = "";
		_text_stunden = "";
		_text_regel = "";
		_text_schichtname = "";
		_text_brutto = "";
		_text_vwl = "";
		_text_steuerfrei = "";
		_text_zuschlag_vormonat = "";
		_text_zuschlag_vormonat_steuer = "";
		_text_netto_nach_steuer = "";
		_text_schichtzuschläge = "";
		_text_netto_zahlung_regeln = "";
		_text_gesamt_netto = "";
		_text_effektiver_stundenlohn = "";
		_text_überstundenkonto = "";
		_text_überstunden_ausgezahlt = "";
		_text_schichtauszahlung = "";
		_text_uberstunden_vormonat = "";
		_text_zeitkonto_ist = "";
		_text_dieser_monat = "";
		_text_sollstunden = "";
		_text_iststunden = "";
		_text_stunden_ausgezahlt = "";
		_text_zeitkonto_betrag = "";
		_text_stunden_automatisch = "";
		_text_feiertagszuschlag = "";
		_text_sonntagszuschlag = "";
		_text_nachtschichtzuschlag = "";
		_text_zuschläge_gesamt = "";
		_text_zuschlag_anderer_monat = "";
		_text_hochformat = "";
		_text_querformat = "";
		_text_richtung = "";
		_text_auswertung = "";
		_text_arbeitsweg = "";
		_text_gehalt = "";
		_text_monatsregeln = "";
		_text_arbeitstage = "";
		_text_stunden_gesamt = "";
		_text_urlaub = "";
		_text_daten_wählen = "";
		_text_jahresübersicht = "";
		_text_kalender = "";
		_text_jahresbericht = "";
		_text_notizen_anzeigen = "";
		_opt_urlaub = "25";
		_text_arr_weekdays = new anywheresoftware.b4a.objects.collections.List();
		_lstoptions = new anywheresoftware.b4a.objects.collections.List();
		_lstpunkte = new anywheresoftware.b4a.objects.collections.List();
		_lstmonthpunkte = new anywheresoftware.b4a.objects.collections.List();
		_mycalcres = new anywheresoftware.b4a.objects.collections.List();
		_lbllistmonth = new anywheresoftware.b4a.objects.collections.List();
		_mytime = new anywheresoftware.b4a.objects.Timer();
		_str_returnname = "";
		_myreturnobject = new Object();
		_const_field_height = 0;
		_mytop = 0;
		_mycount = 0;
		_valmap = new anywheresoftware.b4a.objects.collections.Map();
		_loadsavemap = new anywheresoftware.b4a.objects.collections.Map();
		_mycalc = new clscalculate();
		_result = new clscalculate._strucresult();
		_showcalprint = false;
		_lsttmp1 = new anywheresoftware.b4a.objects.collections.List();
		_lsttmp2 = new anywheresoftware.b4a.objects.collections.List();
		_callbackcls = new clsmain();
		_zeitkonto = new clssql._struzeitkonto();
		_uberstunden = new clssql._struueberstunden();
		_gray_end = 0;
		_gray_isvalue = 0;
		_gray_step = 0;
		_vp = main._isvpversion;
		_internalfolder = "";
		_internalfilename = "";
		// The year summary starts as the text of the number 0, not as an empty string.
		_valyearsummary = BA.NumberToString(0);
		return "";
	}
	/**
	 * Removes the panel first, then shows the main controls again if the caller is a clsmain. The
	 * caller's "<returnname>_Close" sub is queued only when it exists, so a missing handler is
	 * skipped rather than raising an error.
	 */
	public String  _closeme() throws Exception{
		_mypan.RemoveView();
		if (_myreturnobject instanceof clsmain) { 
			clsmain _classe = (clsmain) _myreturnobject;
			_classe._showhidecontrols(__c.True);
		};
		if (__c.SubExists(ba,_myreturnobject,_str_returnname+"_Close")) { 
			// CallSubDelayed runs the close handler after this sub has returned, when the panel is
			// already gone.
			__c.CallSubDelayed(ba,_myreturnobject,_str_returnname+"_Close");
		};
		return "";
	}
	/**
	 * Looks up global._währung among the symbols and stores the matching currency name in
	 * _text_währung. The first match wins, so a symbol listed twice always gives its first name.
	 * An unknown symbol falls back to "Euro".
	 */
	public String  _convertmoney() throws Exception{
		String _moneystring = "";
		String[] _tmparr = null;
		// pairs of "symbol,name" separated by "|"
		_moneystring = "€,EURO|$,Dollar|£,GBP|₹,INR|RM,MYR|CHF,CHF|¥,CNY|฿,THB|TL,TRY|﷼,SAR|¥,JPY|Ft,HUF|HK$,HKD|R,ZAR|₱,PHP|kr,kr|Rp,IDR|R$,BRL|KSh,KES|₩,KRW|\tد.ع,IQD|ك,KWD|py6,RUB|₨,PKR|₪,ILS|zł,PLN|﷼,OMR|NT$,TWD|Kč,CZK|";
		// The trailing "|" does not add an empty entry, because Java's split drops trailing empty
		// strings.
		_tmparr = __c.Regex.Split("\\|",_moneystring);
		String _waehrung = global._währung;
		for (String _tmp : _tmparr) {
			String[] _tmpvalues = __c.Regex.Split(",",_tmp);
			// Only the symbol before the comma is compared, and the comparison is case-sensitive
			// and exact.
			if ((_tmpvalues[(int) (0)]).equals(_waehrung)) { 
				_text_währung = _tmpvalues[(int) (1)];
				return "";
			}
		}
		_text_währung = "Euro";
		return "";
	}
	/**
	 * Any failure while building or drawing the chart is logged and swallowed, so the rest of the
	 * export still runs without this chart.
	 */
	public String  _createarbeitszeitdiagramm() throws Exception{
		try {
			List _lstanzahl = new anywheresoftware.b4a.objects.collections.List();
			List _lstvalue = new anywheresoftware.b4a.objects.collections.List();
			List _lstdummy = new anywheresoftware.b4a.objects.collections.List();
			_buildschichtzeiten(_lstanzahl,_lstvalue,_lstdummy);
			_mypdf._adddiagrammbalken(_text_anzahl_arbeitszeiten,_text_anzahl,_lstanzahl,_lstvalue);
		} 
		catch (Exception e) {
			ba.setLastException(e);
			anywheresoftware.b4a.keywords.Common.LogImpl("890898438","Fehler Arbeitszeitendiagram",0);
		};
		return "";
	}
	/**
	 * Uses the same three lists from _buildschichtzeiten as the chart, with the third list as the
	 * second column.
	 */
	public String  _createarbeitszeitlist() throws Exception{
		List _lstanzahl = null;
		List _lstvalue = null;
		List _lstdummy = null;
		_lstanzahl = new anywheresoftware.b4a.objects.collections.List();
		_lstvalue = new anywheresoftware.b4a.objects.collections.List();
		_lstdummy = new anywheresoftware.b4a.objects.collections.List();
		_buildschichtzeiten(_lstanzahl,_lstvalue,_lstdummy);
		_mypdf._addtwoheadedlist(_text_anzahl_arbeitszeiten,_lstanzahl,_lstvalue,_lstdummy);
		return "";
	}
	/**
	 * Adds one currency label for each result row so the value and unit columns stay the same
	 * length. With no rows, limit is -1 and the loop does not run.
	 */
	public String  _createergebnisliste() throws Exception{
		List _lstanzahl = null;
		List _lstvalue = null;
		List _lstwaehrung = null;
		int _i = 0;
		_lstanzahl = new anywheresoftware.b4a.objects.collections.List();
		_lstvalue = new anywheresoftware.b4a.objects.collections.List();
		_lstwaehrung = new anywheresoftware.b4a.objects.collections.List();
		_buildergebnis(_lstanzahl,_lstvalue);
		_lstwaehrung.Initialize();
		final int limit = (int) (_lstanzahl.getSize()-1);
		for (_i = 0; _i <= limit; _i++) {
			_lstwaehrung.Add((Object)(_text_währung));
		}
		_mypdf._addtwoheadedlist(_text_brutto_netto,_lstanzahl,_lstvalue,_lstwaehrung);
		return "";
	}
	/**
	 * Labels and values are added in pairs, so each label sits at the same index as its value.
	 * Keep every new entry added to both lists.
	 */
	public String  _createlohnnebenkostendiagramm() throws Exception{
		List _lstanzahl = null;
		List _lstvalue = null;
		String _kist = "";
		_lstanzahl = new anywheresoftware.b4a.objects.collections.List();
		_lstanzahl.Initialize();
		_lstvalue = new anywheresoftware.b4a.objects.collections.List();
		_lstvalue.Initialize();
		// The church tax value is read once up front because it decides whether that bar appears
		// at all.
		_kist = _getentryfromres((int) (32)).Wert;
		_lstvalue.Add((Object)(_getentryfromres((int) (65)).Wert));
		_lstanzahl.Add((Object)(_text_brutto));
		_lstvalue.Add((Object)(_getentryfromres((int) (30)).Wert));
		_lstanzahl.Add((Object)(_text_steuern));
		// Outside German, the chart shows only the gross, tax and net bars.
		if (global._islanguagegerman(ba)) { 
			_lstvalue.Add((Object)(_getentryfromres((int) (31)).Wert));
			_lstanzahl.Add((Object)("Soli"));
			// church tax only shown when charged
			if ((_kist).equals("0") == false) { 
				_lstvalue.Add((Object)(_kist));
				_lstanzahl.Add((Object)("Kirchensteuer"));
			};
			_lstvalue.Add((Object)(_getentryfromres((int) (33)).Wert));
			_lstanzahl.Add((Object)("Krankenversicherung"));
			_lstvalue.Add((Object)(_getentryfromres((int) (34)).Wert));
			_lstanzahl.Add((Object)("Rentenversicherung"));
			_lstvalue.Add((Object)(_getentryfromres((int) (35)).Wert));
			_lstanzahl.Add((Object)("Arbeitslosenversicherung"));
			_lstvalue.Add((Object)(_getentryfromres((int) (36)).Wert));
			_lstanzahl.Add((Object)("Pflegeversicherung"));
		};
		_lstvalue.Add((Object)(_getentryfromres((int) (64)).Wert));
		_lstanzahl.Add((Object)(_text_netto));
		_mypdf._adddiagrammbalken(_text_lohnnebenkosten,"In "+_text_währung,_lstanzahl,_lstvalue);
		return "";
	}
	/**
	 * Unlike the chart, this list always shows every row, including church tax at zero.
	 */
	public String  _createlohnnebenkostenliste() throws Exception{
		List _lstanzahl = null;
		List _lstvalue = null;
		List _lstwaehrung = null;
		int _i = 0;
		_lstanzahl = new anywheresoftware.b4a.objects.collections.List();
		_lstanzahl.Initialize();
		_lstvalue = new anywheresoftware.b4a.objects.collections.List();
		_lstvalue.Initialize();
		_lstwaehrung = new anywheresoftware.b4a.objects.collections.List();
		_lstwaehrung.Initialize();
		_lstvalue.Add((Object)(_formatvalue(_getentryfromres((int) (65)).Wert)));
		_lstanzahl.Add((Object)("Brutto"));
		_lstvalue.Add((Object)(_formatvalue(_getentryfromres((int) (30)).Wert)));
		_lstanzahl.Add((Object)("Steuern"));
		_lstvalue.Add((Object)(_formatvalue(_getentryfromres((int) (31)).Wert)));
		_lstanzahl.Add((Object)("Soli"));
		_lstvalue.Add((Object)(_formatvalue(_getentryfromres((int) (32)).Wert)));
		_lstanzahl.Add((Object)("Kirchensteuer"));
		_lstvalue.Add((Object)(_formatvalue(_getentryfromres((int) (33)).Wert)));
		_lstanzahl.Add((Object)("Krankenversicherung"));
		_lstvalue.Add((Object)(_formatvalue(_getentryfromres((int) (34)).Wert)));
		_lstanzahl.Add((Object)("Rentenversicherung"));
		_lstvalue.Add((Object)(_formatvalue(_getentryfromres((int) (35)).Wert)));
		_lstanzahl.Add((Object)("Arbeitslosenversicherung"));
		_lstvalue.Add((Object)(_formatvalue(_getentryfromres((int) (36)).Wert)));
		_lstanzahl.Add((Object)("Pflegeversicherung"));
		_lstvalue.Add((Object)(_formatvalue(_getentryfromres((int) (37)).Wert)));
		_lstanzahl.Add((Object)("Gesamt"));
		// The empty pair is a spacer row before net. It still gets a currency cell, because the
		// loop below counts every value.
		_lstvalue.Add((Object)(""));
		_lstanzahl.Add((Object)(""));
		_lstvalue.Add((Object)(_formatvalue(_getentryfromres((int) (64)).Wert)));
		_lstanzahl.Add((Object)("Netto"));
		final int limit = (int) (_lstvalue.getSize()-1);
		for (_i = 0; _i <= limit; _i++) {
			_lstwaehrung.Add((Object)(_text_währung));
		}
		_mypdf._addtwoheadedlist(_text_lohnnebenkosten,_lstanzahl,_lstvalue,_lstwaehrung);
		return "";
	}
	/**
	 * Builds one table row per day from filter 10. The optional columns are, in this order, hours
	 * (11), expenses (13), commission (16) and note (14). The header checks run in the order 1, 3,
	 * 4, 2, so the headers and the cells added later line up the same way.
	 */
	public String  _createmonthlist() throws Exception{
		String _title = "";
		List _lstdatum = null;
		List _lstwd = null;
		List _lstskip = null;
		List _mytable = null;
		List _tmp = null;
		List _lstvalue = null;
		List _lststunden = null;
		List _lstspesen = null;
		List _lstnotiz = null;
		List _lstprovision = null;
		String _text = "";
		List _tmparr = null;
		clscalculate._struexportinfo _structmp = null;
		String _tag = "";
		int _wochentag = 0;
		String _tmpvalue = "";
		int _i = 0;
		_title = _text_monatsübersicht;
		_lstdatum = new anywheresoftware.b4a.objects.collections.List();
		_lstdatum.Initialize();
		_lstwd = new anywheresoftware.b4a.objects.collections.List();
		_lstwd.Initialize();
		_lstskip = new anywheresoftware.b4a.objects.collections.List();
		_lstskip.Initialize();
		_mytable = new anywheresoftware.b4a.objects.collections.List();
		_mytable.Initialize();
		_tmp = new anywheresoftware.b4a.objects.collections.List();
		_lstvalue = new anywheresoftware.b4a.objects.collections.List();
		// This replaces the list created above, so the earlier new List is never used.
		_lstvalue = _filterfromresult((int) (10));
		_lststunden = new anywheresoftware.b4a.objects.collections.List();
		_lstspesen = new anywheresoftware.b4a.objects.collections.List();
		_lstnotiz = new anywheresoftware.b4a.objects.collections.List();
		_lstprovision = new anywheresoftware.b4a.objects.collections.List();
		// column headers, joined with "|"
		_text = _text_schichtname;
		// Each shown column adds its header joined with "|" and loads its list. A hidden column's
		// list stays empty, and an empty list is how the row loop knows to skip or blank that
		// column.
		if (_isshowninmonthlist(BA.NumberToString(1))) { 
			if ((_text).equals("") == false) { 
				_text = _text+"|";};
			_text = _text+_text_arbeitszeit;
			_lststunden = _filterfromresult((int) (11));
		}else {
			_lststunden.Initialize();
		};
		if (_isshowninmonthlist(BA.NumberToString(3))) { 
			if ((_text).equals("") == false) { 
				_text = _text+"|";};
			_text = _text+_text_spesen;
			_lstspesen = _filterfromresult((int) (13));
		}else {
			_lstspesen.Initialize();
		};
		if (_isshowninmonthlist(BA.NumberToString(4))) { 
			if ((_text).equals("") == false) { 
				_text = _text+"|";};
			_text = _text+_text_provision;
			_lstprovision = _filterfromresult((int) (16));
		}else {
			_lstprovision.Initialize();
		};
		if (_isshowninmonthlist(BA.NumberToString(2))) { 
			if ((_text).equals("") == false) { 
				_text = _text+"|";};
			_text = _text+_text_notiz;
			_lstnotiz = _filterfromresult((int) (14));
		}else {
			_lstnotiz.Initialize();
		};
		// The header text is split back into a list, one entry per shown column. The cells of each
		// row must follow the same order.
		_tmparr = anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split("\\|",_text));
		final int limit = (int) (_lstvalue.getSize()-1);
		for (_i = 0; _i <= limit; _i++) {
			// Initialize gives _tmp a fresh backing list, so rows already added to _mytable keep
			// their own contents.
			_tmp.Initialize();
			_structmp = (clscalculate._struexportinfo)(_lstvalue.Get(_i));
			_tag = global._format(ba,_structmp.Tag);
			// The weekday index is used directly on _text_arr_weekdays, so that list must have an
			// entry for every index _getwochentag returns.
			_wochentag = _getwochentag(_tag,_structmp.Monat,_structmp.Jahr);
			_lstwd.Add(_text_arr_weekdays.Get(_wochentag));
			_lstdatum.Add((Object)(_tag+"."+global._format(ba,_structmp.Monat)));
			_tmp.Add((Object)(_structmp.Wert));
			if (_lststunden.getSize()>0) { 
				// Indexes the hours list by the same _i as the day list, so both filters must
				// return the same days in the same order.
				_tmp.Add((Object)(((clscalculate._struexportinfo)(_lststunden.Get(_i))).Wert));
			}else if(_text.indexOf(_text_arbeitszeit)>-1) { 
				_tmp.Add((Object)(""));
			};
			try {
				// Expenses are bounds-checked, so a shorter list gives blank cells instead of an
				// error. A zero amount is shown as a blank cell.
				if (_lstspesen.getSize()>0 && _i<=_lstspesen.getSize()-1) { 
					_tmpvalue = ((clscalculate._struexportinfo)(_lstspesen.Get(_i))).Wert;
					if ((_tmpvalue).equals("0") || _tmpvalue.equals(BA.NumberToString(0))) { 
						_tmpvalue = "";};
					_tmp.Add((Object)(_tmpvalue));
				}else if(_text.indexOf(_text_spesen)>-1) { 
					_tmp.Add((Object)(""));
				};
			} 
			catch (Exception e118) {
				ba.setLastException(e118);
				_tmp.Add((Object)(""));
				anywheresoftware.b4a.keywords.Common.LogImpl("890767440",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
			};
			if (_lstprovision.getSize()>0) { 
				// An out-of-range or wrong-typed commission entry becomes a blank cell instead of
				// stopping the export.
				try {
					_tmp.Add((Object)(((clscalculate._struexportinfo)(_lstprovision.Get(_i))).Wert));
				} 
				catch (Exception e123) {
					ba.setLastException(e123);
					_tmp.Add((Object)(""));
				};
			}else if(_text.indexOf(_text_provision)>-1) { 
				_tmp.Add((Object)(""));
			};
			if (_lstnotiz.getSize()>0) { 
				// The note list has no bounds check, so it must be at least as long as the day
				// list.
				_tmp.Add((Object)(((clscalculate._struexportinfo)(_lstnotiz.Get(_i))).Wert));
			}else if(_text.indexOf(_text_notiz)>-1){
				_tmp.Add((Object)(""));
			};
			_mytable.Add((Object)(_tmp.getObject()));
		}
		// total row for the working hours
		if (_lststunden.getSize()>0) { 
			_tmp.Initialize();
			_tmp.Add((Object)(global._gettranslate(ba,"oResults","TEXT_GESAMT")));
			// Converts minutes to hours, for example 450 minutes becomes 450/60 = 7.5, shown as
			// formatted "7.5 h".
			_tmp.Add((Object)(_formatvalue(BA.NumberToString(_result.MinutenGesamt/(double)60))+" h"));
			_tmp.Add((Object)(""));
			_tmp.Add((Object)(""));
			_tmp.Add((Object)(""));
			_mytable.Add((Object)(_tmp.getObject()));
			_lstdatum.Add((Object)(""));
			_lstwd.Add((Object)(""));
		};
		_mypdf._addmonthlist(_title,_lstdatum,_lstwd,_tmparr,_mytable);
		return "";
	}
}
