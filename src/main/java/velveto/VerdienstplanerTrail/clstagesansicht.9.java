package velveto.VerdienstplanerTrail;

import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.drawable.GradientDrawable;
import b4a.example.imagechooser;

public class clstagesansicht extends B4AClass.ImplB4AClass implements BA.SubDelegator
{
	public Common __c = null;
	public String _tag_des_monats = "";
	public Timer _timanimation;
	public PanelWrapper _bg;
	public PanelWrapper _panback;
	public global._strucswipe _swipe;
	public CanvasWrapper _can;
	public imagechooser _ic;
	public String _text_währung = "";
	public int _buttonheight;
	public GradientDrawable _gdshadow;
	public int _schriftgröße_header;
	public int _schriftgröße_item;
	public int _delta;
	public int _cdelta;
	public int _heighttext;
	public List _lstshowpanels;
	public List _lstpanels;
	public int _timeraufklappen;
	public int _timenowbgtr;
	public int _initheight;
	public int _inittop;
	public String _item_icon = "";
	public String _shift_unique_id = "";
	public clssqlex._strucdayentry _temp_shift;
	public List _lsttmpregeln;
	public clsxtraday _rules;
	public dateutils _dateutils;
	public PanelWrapper _pangray;
	public PanelWrapper _thisact;
	public main _main;
	public global _global;
	public modlayout _modlayout;

	/**
	 * On the first call the gray overlay is created full-screen and filled; later calls only show
	 * it again, so layout and strings are built once per overlay.
	 */
	public String _initialize(BA ba, PanelWrapper thisact) throws Exception {
		innerInitialize(ba);
		// Marks that the main screen is returned to from a menu.
		main._returnfrommainmenu = Common.True;
		global._addtolog(this.ba, "clsTagesansicht: Initialisiert");
		_initvariables();
		_thisact = thisact;
		
		// The overlay starts with alpha _timenowbgtr, which _initializeme resets to 0, so it
		// begins fully transparent.
		if (_pangray.IsInitialized() == Common.False)
		{
			_pangray.Initialize(this.ba, "PanGray");
			_thisact.AddView((View)(_pangray.getObject()), 0, 0, Common.PerXToCurrent((float)(100),this.ba), 
			Common.PerYToCurrent((float)(100),this.ba));
			_pangray.BringToFront();
			_pangray.setColor(Common.Colors.ARGB(_timenowbgtr, (int)(0),(int)(0),(int)(0)));
			
			_initvar();
			_loadstrings();
			_initializeme();
		}
		else
		{
			_pangray.setVisible(Common.True);
		}

		return "";
	}

	public String _hideifvisble() throws Exception {
		if (_pangray.IsInitialized() && _pangray.getVisible() == Common.True) {
			_pangray.setVisible(Common.False);
		}
		return "";
	}

	/**
	 * ncolor must be "R,G,B" as numbers; the colour is saved under the tag of the image chooser.
	 */
	public String _ic_color(String ncolor) throws Exception {
		String _teiw = "";
		_teiw = _ic._tag;
		String[] _colors = null;
		_colors = Common.Regex.Split("\\,", ncolor);
		_savecolor(_teiw, BA.NumberToString(Common.Colors.RGB((int)(Double.parseDouble(_colors[(int)(0)])),
						(int)(Double.parseDouble(_colors[(int)(1)])),
						(int)(Double.parseDouble(_colors[(int)(2)])))));
		return "";
	}
	
	/**
	 * Both colours use the "R,G,B" format; they are saved as one string joined by "%".
	 */
	public String _ic_gradient(String ncolor1, String ncolor2) throws Exception {
		String _teiw;
		String[] _colors;
		String[] _colors2;
		int _col1;
		int _col2;

		_teiw = _ic._tag;
		_colors = Common.Regex.Split("\\,", ncolor1);
		_colors2 = Common.Regex.Split("\\,", ncolor2);
		_col1 = Common.Colors.RGB((int)(Double.parseDouble(_colors[(int)(0)])),
						(int)(Double.parseDouble(_colors[(int)(1)])),
						(int)(Double.parseDouble(_colors[(int)(2)])));
		_col2 = Common.Colors.RGB((int)(Double.parseDouble(_colors2[(int)(0)])),
						(int)(Double.parseDouble(_colors2[(int)(1)])),
						(int)(Double.parseDouble(_colors2[(int)(2)])));
		_savecolor(_teiw, (BA.NumberToString(_col1) + "%" + BA.NumberToString(_col2)));
		return "";
	}

	public String _iconchoose_icon(String sNewIcon) throws Exception {
		_item_icon = sNewIcon;
		_paintnotiz();
		return "";
	}

	public String _icoschraffur_click() throws Exception {
		clslayout _cl = new clslayout();
		_cl._initialize(ba);
		PanelWrapper _pan = new PanelWrapper();
		_pan.Initialize(ba, "panCloseIcon");
		_thisact.AddView((View)(_pan.getObject()), 0, 0, 0, 0);
		_cl._createschraffurchoose(this, "SchraffurChoose", _pan);
		return "";
	}

	public String _initvar() throws Exception {
		_lstshowpanels.Initialize();
		_lstpanels.Initialize();
		_schriftgröße_header = _modlayout._getfontsize(ba, "0003") ;
		// Item text is 3 units smaller than the header text.
		_schriftgröße_item = _modlayout._getfontsize(ba, "0003")-3;
		_buttonheight = _modlayout._defaultvaluefieldheight(ba);
		_text_währung = global._währung;
		_swipe.Initialize();
		_gdshadow.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class, "LEFT_RIGHT"),
				_modlayout._colsshadow);
		_gdshadow.setCornerRadius(5);
		return "";
	}

	public String _initvariables() throws Exception {
		_bg.Initialize(ba, "bg");
		_panback.Initialize(ba, "butBack");
		// Spacing uses 2% or 4% of the screen height, and 1% or 2% for _cdelta, as chosen by
		// _convertdefaultvalue.
		_delta = _modlayout._convertdefaultvalue(ba, (int) (Common.PerYToCurrent((float) (2), ba)),
				(int) (Common.PerYToCurrent((float) (4), ba)));
		_cdelta = _modlayout._convertdefaultvalue(ba, (int) (Common.PerYToCurrent((float) (1), ba)),
				(int) (Common.PerYToCurrent((float) (2), ba)));
		_heighttext = _modlayout._defaultvaluefieldheight(ba);
		_rules._initialize(ba);
		return "";
	}

	public String _initializeme() throws Exception {
		_timenowbgtr = 0;
		if (_timanimation.IsInitialized() == Common.False) {
			_timanimation.Initialize(ba, "timAnimation", _timeraufklappen);
		}
		int _width = _modlayout._convertdefaultvaluex(ba, (int) (Common.PerXToCurrent((float) (94), ba)),
				(int) (Common.PerXToCurrent((float) (90), ba)));
		// Centers the panel horizontally, e.g. a width of 90% leaves 5% on each side.
		int _left = (int) ((Common.PerXToCurrent((float) (100), ba) - _width) / 2.0);
		_pangray.setColor(Common.Colors.ARGB(_timenowbgtr, (int)(0), (int)(0), (int)(0)));
		_pangray.AddView((View) (_bg.getObject()), _left, (_inittop), _width, _initheight);
		_pangray.BringToFront();
		
		// These gradient colours are built but not applied; the panel gets a solid light blue.
		int[] _colors = new int[2];
		_colors[0] = Common.Colors.ARGB(255, (int) (30), (int) (144), (int) (255));
		_colors[1] = Common.Colors.ARGB(200, (int) (0),(int) (191), (int) (255));
		_bg.setColor(Common.Colors.RGB((int) (176),(int) (226), (int) (255)));
		return "";
	}

	/**
	 * Returns the overlap in minutes between the shift span _doit and the window _weektostring,
	 * both "HH:MM-HH:MM"; spans that cross midnight are shifted by 1440 so both sit on one number
	 * line.
	 */
	public int _isintime(String _doit, String _weektostring) throws Exception {
		int _result = 0;

		// A window of the whole day in either spelling is normalised to "00:00-00:00", which later
		// becomes 0..1440.
		if (_weektostring.equals("00:00-23:59")) {
			_weektostring = "00:00-00:00";
		}
		if (_weektostring.equals("00:00")) {
			_weektostring = "00:00-00:00";
		}

		// A value without "-" is an older single-value format and is converted with the shift time
		// before parsing.
		if (_weektostring.indexOf("-") == -1) {
			_weektostring = global._convertoldpausetonew(ba, _doit, _weektostring);
		}
		String _doit2 = _doit;
		if (_doit.equals("00:00")) {
			_doit2 = "00:00-00:00";
		}

		// Only " PM" is stripped; the window is parsed as 24-hour "HH:MM" after that.
		String _weekto = _weektostring.replace(" PM", "");
		String[] _times = Common.Regex.Split("-", _weekto);
		String[] _timestart = Common.Regex.Split(":", _times[(int) (0)]);
		String[] _timeend = Common.Regex.Split(":", _times[(int) (1)]);
		int _do_start_minutes = (int) (Double.parseDouble(_timestart[(int) (0)]) * 60 + Double.parseDouble(_timestart[(int) (1)]));
		int _do_end_minutes = (int) ((Double.parseDouble(_timeend[(int) (0)])) * 60 + Double.parseDouble(_timeend[(int) (1)]));
		String[] _doitstring = Common.Regex.Split("-", _doit2);
		// Shift times are read by fixed position, so each part must be exactly "HH:MM".
		int _doit_start_minutes = (int) ((Double.parseDouble(_doitstring[(int) (0)].substring((int) (0), (int) (2)))) * 60
				+ Double.parseDouble(_doitstring[(int) (0)].substring((int) (3), (int) (5))));
		int _doit_end_minutes = (int) (Double.parseDouble(_doitstring[(int) (1)].substring((int) (0), (int) (2))) * 60
				+ Double.parseDouble(_doitstring[(int) (1)].substring((int) (3), (int) (5))));

		// An end of exactly midnight after a non-zero start means midnight of the next day, e.g.
		// "22:00-00:00" gives end 0+1440 = 1440, duration 120.
		if (_doit_start_minutes > 0 && _doit_end_minutes == 0) {
			_doit_end_minutes = (int) ((Double.parseDouble(_doitstring[(int) (1)].substring((int) (3), (int) (5)))) + 24 * 60);
		}
		// kein null datum
		if (_times[(int) (0)].equals("00:00") && _times[(int) (1)].equals("00:00")) {
			_do_end_minutes = 24 * 60;
		}
		// Sonderlogik für Nachtschichten?
		if (_doit_start_minutes > _doit_end_minutes) {
			_doit_end_minutes = _doit_end_minutes + 60 * 24;
			// erst am nächsten Tag?
			if (_do_start_minutes < _doit_start_minutes) {
				_do_start_minutes += 24 * 60;
				_do_end_minutes += 24 * 60;
			}
		}
		// Logik für mehrere Tage (weektostring)
		if (_do_end_minutes < _do_start_minutes) {
			// Über Nacht
			// Rufe alle Dinge ab, die zeitlich übergehen
			if (_doit_start_minutes < _doit_end_minutes && _doit_end_minutes < _do_start_minutes) {
				_doit_start_minutes += 60 * 24;
			}
			if (_doit_end_minutes < _doit_start_minutes) {
				_doit_end_minutes += 24 * 60;
			}
			int _daysuntil24hm = 24 * 60;
			if (_doit_start_minutes >= _do_start_minutes && _doit_end_minutes <= _do_end_minutes + _daysuntil24hm) {
				_result = _checkresultfor0(_doit_end_minutes - _doit_start_minutes);
			} else if (_doit_start_minutes < _do_start_minutes && _doit_end_minutes <= _do_end_minutes + _daysuntil24hm) {
				_result = _checkresultfor0(_doit_end_minutes - _do_start_minutes);
			} else if (_doit_start_minutes >= _do_start_minutes && _doit_end_minutes >= _do_end_minutes + _daysuntil24hm) {
				_result = _checkresultfor0((_do_end_minutes + _daysuntil24hm) - _doit_start_minutes);
			} else if (_doit_start_minutes < _do_start_minutes && _doit_end_minutes > _do_end_minutes + _daysuntil24hm) {
				_result = _checkresultfor0((_do_end_minutes + _daysuntil24hm) - _do_start_minutes);
			}
		} else {
			// gleichtägig
			_result = 0;
			// This branch leaves the result at 0, which it already is; the cases below only
			// overwrite it.
			if (_doit_start_minutes >= _do_end_minutes && _doit_end_minutes <= _do_start_minutes) {
				_result = 0;
			}
			// vollständig = volle Dauer
			if (_doit_start_minutes >= _do_start_minutes && _doit_end_minutes <= _do_end_minutes) {
				_result = _checkresultfor0(_doit_end_minutes - _doit_start_minutes);
			}
			else if (_doit_start_minutes >= _do_start_minutes && _doit_end_minutes >= _do_start_minutes)
			{
				_result = _checkresultfor0((_do_end_minutes - _doit_start_minutes) > 0 ? (_do_end_minutes - _doit_start_minutes) : 0);
			}
			else if (_doit_start_minutes < _do_start_minutes && _doit_end_minutes <= _do_end_minutes && _doit_end_minutes >= _do_start_minutes)
			{
				_result = _checkresultfor0(_doit_end_minutes - _do_start_minutes);
			}
			else if (_doit_start_minutes <= _do_start_minutes && _doit_end_minutes >= _do_end_minutes)
			{
				_result = _checkresultfor0(_do_end_minutes - _do_start_minutes);
			}
		}
		return _result;
	}

	/**
	 * Appends one agenda event per stored entry of the given day to _list and returns that same
	 * list; with _isnextdayregelnonly set, only entries that run into the next day are added,
	 * clipped to start at midnight.
	 */
	public List _getagendaschichtenhelper(int _tagx, int _monatx, int _jahrx, List _list, boolean _isnextdayregelnonly)
			throws Exception {
		String _shiftcolor = "";
		String _shiftname = "";
		String _shiftnotiz = "";
		String _shifttime = "";
		String _uhrzeitstring = "";
		String[] _times = null;
		String _timestart = "";
		String _timeend = "";

		clssqlex _mysqlex = global._mysqlex(ba);
		clsalarm _ca = new clsalarm();
		_ca._initialize(ba);
		List _lst = new List();
		// die Ids der Schichten des Tages
		BA.IterableList _lstuniqueids = _mysqlex._tageseintrag_getuniqueids(BA.NumberToString(_monatx), BA.NumberToString(_jahrx),
				_tagx);
		_ca._month = _monatx;
		_ca._year = _jahrx;
		for (int _i = 0; _i <= _lstuniqueids.getSize() - 1; _i++) {
			String _uid = BA.ObjectToString(_lstuniqueids.Get(_i));
			clssqlex._strucdayentry _se = _mysqlex._tageseintrag_get(BA.NumberToString(_monatx),
					BA.NumberToString(_jahrx), _uid);
			_shiftcolor = _se.Schichtfarbe;
			_shiftname = _se.Schichtname;
			_shiftnotiz = "";
			_shiftcolor = _modlayout._checkcolorshift(ba, _se);
			_shifttime = _se.Arbeitszeit;
			_uhrzeitstring = global._converttime24to12string(ba, _se.Arbeitszeit);
			if (_uhrzeitstring.equals("00:00-00:00"))
			{
				_uhrzeitstring = "";
			}
			// The note from the entry is copied with "§" replaced by "-"; the event itself gets
			// the raw note from _se.Notiz.
			if (_se.Notiz.equals("") == false)
				_shiftnotiz = _se.Notiz;
			_shiftnotiz = _shiftnotiz.replace("§", "-");

			boolean _isprevday = false;
			if (_shifttime.equals("") == false)
			{
				_times = Common.Regex.Split("-", _shifttime);
				_timestart = _times[0].substring(0, 2);
				_timeend = _times[1].substring(0, 2);
			}
			else
			{
				// Ohne Arbeitszeit: Platzhalter von 03 bis 05 Uhr
				_shifttime = "03:00-05:00";
				_uhrzeitstring = "";
				_timestart = "03";
				_timeend = "05";
			}

			// _times is set only when the entry has a working time; the placeholder "03:00-05:00"
			// is not split, so this branch relies on _isnextday rejecting it first.
			if (_isnextdayregelnonly)
			{
				if (_isnextday(_shifttime) == false)
					continue;
				
				// Folgetag: ab Mitternacht
				_timestart = BA.NumberToString(0);
				_shifttime = "00:00-" + _times[1];
				_isprevday = true;
			}

			// Weckereintrag?
			clsuser _user = global._getusercls(ba);
			String _u = _user._getusername();
			String _s = _user._getstandarduser();
			// The stored standard user name "database" is compared as "Default".
			if (_s.equals("database"))
			{
				_s = "Default";
			}
			if (global._mysql(ba)._getweckersettings().Aktiv == true)
			{
				if (_u.equals(_s) == true)
				{
					String _alert = _ca._getalarmtimefromshift(_se);
					if (_alert.equals("-1") == false)
					{
						// Einbauen
					}
				}
			}
			
			_struagendaevent _sa = new _struagendaevent();
			_sa.Initialize();
			_sa.Name = _shiftname;
			_sa.UhrzeitString = _uhrzeitstring;
			_sa.UniqueShiftID = _se.UniqueID;
			_sa.Farbe = _shiftcolor;
			// Start and end hours come from the first two characters of each time, so an event
			// covers whole hours only.
			_sa.StundeStart = (int) (Double.parseDouble(_timestart));
			_sa.StundeEnde = (int) (Double.parseDouble(_timeend));
			_sa.MaxCount = 1;
			_sa.SizeID = 1;
			_sa.ProofTime = _shifttime;
			_sa.IsPreviousDay = _isprevday;
			_sa.Notiz = _se.Notiz;
			_sa.Tag = _tagx;
			_sa.Monat = _monatx;
			_sa.Jahr = _jahrx;
			_list.Add(_sa);
		}
		return _list;
	}

	public int _getmeasurewidthheader(String _txt) throws Exception {
		return (int) _can.MeasureStringWidth(_txt, Common.Typeface.DEFAULT,
				(int) (_schriftgröße_header));
	}

	public int _getmeasurewidthnormal(String _txt) throws Exception {
		return (int) _can.MeasureStringWidth(_txt, Common.Typeface.DEFAULT,
				(int) (_schriftgröße_item));
	}

	/**
	 * An uninitialised typeface falls back to the default one; the result adds 2% of the screen
	 * width as padding.
	 */
	public int _getmeasurewidthsize(String _txt, int _fontsize, TypefaceWrapper _typ) throws Exception {
		if (_typ.IsInitialized() == false) {
			_typ = (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), Common.Typeface.DEFAULT);
		}

		return (int) (_can.MeasureStringWidth(_txt, _typ.getObject(), (int) (_fontsize))
				+ Common.PerXToCurrent((float) (2), ba));
	}

	/**
	 * True when the time span ends on the following day; equal start and end, other than
	 * "00:00-00:00", count as a full 24 hours and so as next day.
	 */
	public boolean _isnextday(String _times) throws Exception
	{
		boolean _ret = false;
		// "0" and "00:00-00:00" both mean no working time, which is never next day.
		if (_times.equals("0")) _times = "00:00-00:00";
		if (_times.equals("00:00-00:00"))
		{
			// keine Zeit => blank
		}
		else
		{
			if (_times.equals("30 PM")) _times = "00:00-00:30";
			_times = global._converttime12to24(ba, _times);
				String[] _lst = Common.Regex.Split("-", _times);
				if (_lst[(int) (0)].equals(_lst[(int) (1)]))
				{
					_ret = true;
				}
				else
				{
					_ret = _dateutils._isnextday(ba,_lst[0], _lst[1]);
				}
		}
		return _ret;
	}

	/**
	 * With a shift id, the entry for the current month is loaded once together with a copy of its
	 * rules; without one, a new entry is built from the first shift in the quick list and its
	 * first stored times.
	 */
	public String _loadshift() throws Exception {
		if (!_shift_unique_id.equals("")) {
			if (!_temp_shift.IsInitialized) {
				_temp_shift = global._mysqlex(this.ba)._tageseintrag_get(BA.NumberToString(global._date.MonthID),
						BA.NumberToString(global._date.Year), _shift_unique_id);
				if (_lsttmpregeln.IsInitialized() == false) {
					// If the stored rules can't be added, the rule list is kept empty instead of
					// failing the load.
					try {
						_lsttmpregeln.Initialize();
						_lsttmpregeln.AddAll(_temp_shift.Regeln);
					} catch (Exception e1) {
						ba.setLastException(e1);
						_lsttmpregeln.Initialize();
					}
				}
			}
		} else {
			if (!_temp_shift.IsInitialized) {
				_temp_shift.Initialize();
				clssql._strucspesenvorlage _spesen = new clssql._strucspesenvorlage();
				List _shiftlst = new List();
				_shiftlst = global._getlistshowfast(this.ba);
				// Takes the first entry of the quick list; an empty list throws here.
				String _lastshift = BA.ObjectToString(_shiftlst.Get(0));
				int _shiftid = global._getschichtidnachname(this.ba, _lastshift);
				_spesen.Initialize();
				_spesen.Name = "!";
				_spesen.Wert = global._mysql(this.ba)._getspesensetting().GeldProTag;
				_spesen.Bild = "0";
				clsschicht._struschichtzeiten _sz = global._mysql(this.ba)
						._getschichtzeiten(global._getoriginalshiftname(this.ba, _lastshift));
				clsschicht._struschichtzeititem _item = new clsschicht._struschichtzeititem();
				String _colorlst = global._getschichtinfo(this.ba, _shiftid).Farbe;
				_temp_shift.Schichtname = _lastshift;
				_temp_shift.SchichtID = BA.NumberToString(_shiftid);
				// A shift without stored times gets "00:00-00:00" and a single zero pause so later
				// parsing always finds a "-".
				if (_sz.lstZeiten.getSize() > 0) {
					_item = (clsschicht._struschichtzeititem) (_sz.lstZeiten.Get(0));
					_temp_shift.Arbeitszeit = _item.Startzeit + "-" + _item.Endezeit;
					_temp_shift.Pausen.Initialize();
					_temp_shift.Pausen.AddAll(Common.ArrayToList(Common.Regex.Split("\\§", _item.Pausezeit)));
				} else {
					_temp_shift.Arbeitszeit = "00:00-00:00";
					_temp_shift.Pausen.Initialize();
					_temp_shift.Pausen.Add("00:00-00:00");
				}
				_temp_shift.Schichtfarbe = _colorlst;
				_temp_shift.BlinkIntervall = BA.NumberToString(0);
				_temp_shift.Jahr = global._date.Year;
				// Month and day are stored one-based here, while global._date.MonthID and
				// _tag_des_monats are used as zero-based.
				_temp_shift.Monat = global._date.MonthID + 1;
				_temp_shift.Tag = (int) (Double.parseDouble(_tag_des_monats) + 1);
				_temp_shift.Notiz = "";
				_temp_shift.Regeln.Initialize();
				_temp_shift.Spesen = _spesen;
				_lsttmpregeln.Initialize();
			}
		}
		return "";
	}
}
