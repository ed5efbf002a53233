/*
 * Stores and caches the app's data as delimited strings. Monthly day entries live in the Stunden
 * column of the data table; birthdays, shift rules, shift-related settings, shift allowances,
 * travel costs, interval presets and monthly allowance wages live in named settings reached
 * through clssql. Each kind has a load method and a save method. The load method parses a setting
 * into a list of the nested struct types and keeps it in a _tmp field. The save method writes the
 * string back and replaces that cache with an uninitialized list, so the next load reads storage
 * again. Legacy formats are converted the first time they are read. _initialize must run before
 * any other call so that _mysql refers to the shared clssql instance.
 */
package velveto.VerdienstplanerTrail;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.sql.SQL;

import b4a.example.iimage;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * The class is used through B4A's reflection table. callSub returns SubDelegator.SubNotFound for
 * every name, so subs are found through htSubs and not dispatched by hand.
 */
public class clssqlex extends B4AClass.ImplB4AClass implements BA.SubDelegator {

    /**
     * Shared by all instances. The first innerInitialize call fills it from the class's methods,
     * and later instances reuse it.
     */
    private static HashMap<String, Method> htSubs;

    /**
     * Calls to other modules below go through their static members, such as global._mysql or
     * modlayout._getcolorfont, and not through these fields.
     */
    public Common __c = null;
    public iimage _iimage = null;
    public main _main = null;
    public global      _global = null;
    public oupdatelog  _oupdatelog = null;
    public dateutils   _dateutils = null;
    public mcontrols   _mcontrols = null;
    public mnumain     _mnumain = null;
    public mnuschichten _mnuschichten = null;
    public modafterevent _modafterevent = null;
    public modlayout   _modlayout = null;
    public modwidget   _modwidget = null;
    public ocolor _ocolor = null;
    public odayedit _odayedit = null;
    public odayrulesedit _odayrulesedit = null;
    public odayrulesoverview _odayrulesoverview = null;
    public ofailure _ofailure = null;
    public ofeiertage _ofeiertage = null;
    public ofeiertageedit _ofeiertageedit = null;
    public ofinanzeinstellungen _ofinanzeinstellungen = null;
    public ohelp _ohelp = null;
    public ointerval _ointerval = null;
    public okumulative _okumulative = null;
    public olayoutedit _olayoutedit = null;
    public omusicchoose _omusicchoose = null;
    public opdfexport _opdfexport = null;
    public oprovision _oprovision = null;
    public oresults _oresults = null;
    public oschichtedit _oschichtedit = null;
    public oschichtzuschlag _oschichtzuschlag = null;
    public osonderzahlungen _osonderzahlungen = null;
    public ospesen _ospesen = null;
    public ospesenvorlage _ospesenvorlage = null;
    public ospeziellesachen _ospeziellesachen = null;
    public ostatistik _ostatistik = null;
    public osupport _osupport = null;
    public osynchronisation _osynchronisation = null;
    public ouberstunden _ouberstunden = null;
    public ourlaubstage _ourlaubstage = null;
    public owizard _owizard = null;
    public oxinfo _oxinfo = null;
    public oxtraschichtedit _oxtraschichtedit = null;
    public oxtraschichtzuschlaegeubersicht _oxtraschichtzuschlaegeubersicht = null;
    public oxtrasetting _oxtrasetting = null;
    public oxubersicht _oxubersicht = null;
    public ozeitkonto _ozeitkonto = null;
    public starter _starter = null;
    public svcbackground _svcbackground = null;
    public svcgcal _svcgcal = null;
    public svcschichtwecker _svcschichtwecker = null;
    public svcshowchangelog _svcshowchangelog = null;
    public svcwebsync _svcwebsync = null;
    public uihelper _uihelper = null;
    public uusers _uusers = null;
    public uusersetting _uusersetting = null;
    public widgetservice _widgetservice = null;
    public widgetservice1 _widgetservice1 = null;
    public wringtoneedit _wringtoneedit = null;
    public wringtoneoverview _wringtoneoverview = null;
    public wscreenwecker _wscreenwecker = null;
    public wweckeroverview _wweckeroverview = null;
    public wweckersettings _wweckersettings = null;
    public wweckervorlage _wweckervorlage = null;
    public xbackup _xbackup = null;
    public xhelp _xhelp = null;
    public xnumberdialog _xnumberdialog = null;
    public xshiftstart _xshiftstart = null;
    public xtagesansicht _xtagesansicht = null;
    public httputils2service _httputils2service = null;

    /**
     * _class_globals first creates a fresh clssql here; _initialize then replaces it with the
     * instance returned by global._mysql, which the rest of the class reads and writes through.
     */
    public clssql _mysql = null;
    
    /**
     * Unlike the other caches, this list is re-Initialized and refilled from the setting on every
     * _loadshiftallowance call, so it is rebuilt each time rather than reused.
     */
    public List _tmpmyschichtschichtzuschlag = null; // cache for shift allowances
    /**
     * Holds the last month parsed by _getalldayentry; it is reused only while _tmpoldmonthyear
     * still matches the requested key.
     */
    public List _tmpmymonth = null; // cache
    /**
     * The cache key is month and year joined by a dot, exactly as the caller passed them, for
     * example "3.2024". Setting it to "" forces the next _getalldayentry to read and parse again.
     */
    public String _tmpoldmonthyear = "";

    /**
     * Valid only while initialized: _prepareloadshiftrule fills it, and _preparesaveshiftrule
     * replaces it with a new, uninitialized List.
     */
    public List _tmpentrysshiftrule = null; // cache for shiftrules
    /**
     * Same scheme for birthdays: _loadbirthdaylist fills it when data exists, and
     * _savebirthdaylist resets it.
     */
    public List _tmpbirthday = null; // cache for birthday
    /**
     * The add and remove methods edit this cached list in place before saving, so the cache stays
     * current without a reset.
     */
    public List _tmpschichtbezogen = null;
    /**
     * Starts as an uninitialized struct, so the first _getfahrtweg reads the setting. _setfahrtweg
     * puts back an uninitialized struct.
     */
    public _strufahrtweg _tmpfahrtweg = null;

    /**
     * Stands in for '-' inside expense names in stored strings. _convertspesentostring swaps '-'
     * for it and _convertspesenstringtoitem swaps it back.
     */
    public String _replace_sign_spesen = "";
    
    /**
     * While _isfastread is true, _getalldayentry returns this snapshot for whatever month is asked
     * for, so _stopfastread must be called once the reads for that month are done.
     */
    public List _lstfastreadmonth = null;
    public boolean _isfastread = false;
    
    /**
     * A leading "X" marks a setting already in the newer format. Readers strip it, and for some
     * settings a missing prefix triggers a conversion or is read as empty.
     */
    public String _startstring = "";
    
    /**
     * Parallel to _lstresult: the name at index i belongs to the value at index i. _loaddata fills
     * both together.
     */
    public List _lstindentification = null; // werte kk, rv usw
    public List _lstresult = null; //wert
    
    /**
     * One-shot flag: it makes _tageseintrag_getuniqueids sort even when the show settings disable
     * sorting. The sorted path sets it back to false.
     */
    public boolean _force_sorting_shifts = false;
    /**
     * The three delimiter fields are shared and mutable. Some methods set them with a leading
     * backslash for Regex.Split, others set them raw before building strings, and _splitshifts and
     * _setschichtbezogen use whatever form is current.
     */
    public String _delimitermain = "";
    public String _delimitersub = "";
    public String _delimiteritems = "";

    /**
     * Creates the BA wrapper once per instance and loads the sub table once per class. It then
     * runs _class_globals, by reflection in shell mode and as a raised event otherwise, so the
     * fields get their defaults.
     */
    private void innerInitialize(BA ba) throws Exception {
        if (this.ba == null) {
            this.ba = new BA(ba, this, htSubs, "velveto.VerdienstplanerTrail.clssqlex");
            if (htSubs == null) {
                this.ba.loadHtSubs(getClass());
                htSubs = this.ba.htSubs;
            }
        }
        if (BA.isShellModeRuntimeCheck(this.ba)) {
            getClass().getMethod("_class_globals", clssqlex.class).invoke(this, new Object[]{null});
        } else {
            this.ba.raiseEvent2(null, true, "class_globals", false);
        }
    }

    /**
     * Upserts a birthday by UniqueID into the cached list and saves it. A null or uninitialized
     * item changes nothing.
     */
    public String _addsetbirthday(_strucbirthday _item) throws Exception {
        List _lst = _loadbirthdaylist();
        if (_item != null && _item.IsInitialized) {
            int _position = -1;
            // A non-empty id that is not found in the list leaves _position at -1, so the item is
            // appended with its existing id. Only an empty id gets a newly generated one.
            if (!_item.UniqueID.equals("")) {
                for (int _i = 0; _i <= _lst.getSize() - 1; _i++) {
                    if (((_strucbirthday) _lst.Get(_i)).UniqueID.equals(_item.UniqueID)) {
                        _position = _i;
                        break;
                    }
                }
            } else {
                _item.UniqueID = _getuniqueid();
            }
            if (_position == -1) {
                _lst.Add(_item);
            } else {
                _lst.Set(_position, _item);
            }
            _savebirthdaylist(_lst);
        }
        return "";
    }

    /**
     * Matches by Schichtname and skips uninitialized entries. The loop does not break, so when
     * names repeat the last match is replaced. Unlike the other upserts, no id is generated here.
     */
    public String _addsetschichtbezeinstellungen(_struschichtbezogeneeinstellungen _item) throws Exception {
        List _lst = _getschichtbezogen();
        int _pos = -1;
        for (int _i = 0; _i <= _lst.getSize() - 1; _i++) {
            _struschichtbezogeneeinstellungen _myitem = (_struschichtbezogeneeinstellungen) _lst.Get(_i);
            if (_myitem.IsInitialized && _myitem.Schichtname.equals(_item.Schichtname)) {
                _pos = _i;
            }
        }
        if (_pos == -1) {
            _lst.Add(_item);
        } else {
            _lst.Set(_pos, _item);
        }
        _setschichtbezogen(_lst);
        return "";
    }

    /**
     * Upserts a rule by UniqueID. A new id is assigned only when the rule is appended with an
     * empty id, and the save invalidates the rule cache.
     */
    public String _addsetshiftrule(_strushiftrule _item) throws Exception {
        List _lst = _prepareloadshiftrule();
        int _position = -1;
        if (!_item.UniqueID.equals("")) {
            for (int _i = 0; _i <= _lst.getSize() - 1; _i++) {
                if (((_strushiftrule) _lst.Get(_i)).UniqueID.equals(_item.UniqueID)) {
                    _position = _i;
                    break;
                }
            }
        }
        if (_position == -1) {
            if (_item.UniqueID.equals("")) {
                _item.UniqueID = _getuniqueid();
            }
            _lst.Add(_item);
        } else {
            _lst.Set(_position, _item);
        }
        _preparesaveshiftrule(_lst);
        return "";
    }

    /**
     * Parses the month once into the snapshot. The flag is set after the read, so this call itself
     * still goes through the normal cache path.
     */
    public String _beginfastread(String _mymonth, String _myyear) throws Exception {
        _lstfastreadmonth = _getalldayentry(_mymonth, _myyear);
        _isfastread = true;
        return "";
    }

    /**
     * Returns the age reached in _year. For example, Jahr 1990 with _year 2024 gives "34". Jahr 0
     * marks an unknown birth year and yields "".
     */
    public String _calcbirthday(_strucbirthday _item, int _year) throws Exception {
        DateTime.setDateFormat("dd.MM.yyyy");
        String _age = BA.NumberToString(_year - _item.Jahr);
        return _item.Jahr == 0 ? "" : _age;
    }

    /**
     * Runs from innerInitialize. The caches are created with new List() and not initialized, so
     * each one reads storage on its first use.
     */
    public String _class_globals() throws Exception {
        _mysql = new clssql();
        _tmpmyschichtschichtzuschlag = new List();
        _tmpmymonth = new List();
        _tmpoldmonthyear = "";
        _tmpentrysshiftrule = new List();
        _tmpbirthday = new List();
        _tmpschichtbezogen = new List();
        _tmpfahrtweg = new _strufahrtweg();
        _replace_sign_spesen = "\u00c6";
        _lstfastreadmonth = new List();
        _isfastread = false;
        _startstring = "X";
        _lstindentification = new List();
        _lstresult = new List();
        _force_sorting_shifts = false;
        // The escaped forms, with a leading backslash, are the ones passed as regex patterns to
        // Regex.Split.
        _delimitermain = "\\\u00bc";
        _delimitersub = "\\\u2555";
        _delimiteritems = "\\\u2534";
        return "";
    }

    /**
     * Returns "" and does nothing else.
     */
    public String _closesql() throws Exception {
        return "";
    }

    /**
     * Builds the pause string from the first time slot of the named shift's definition. An old
     * pause value without '-' is converted through global._convertoldpausetonew using the slot's
     * "start-end"; a value that already contains '-' is returned as it is.
     */
    public String _convert_getpause(String _myschichtname, String _arbeitszeit, byte _countday) throws Exception {
        clsschicht._struschichtzeititem _zeit = (clsschicht._struschichtzeititem) _mysql._getschichtzeiten(_myschichtname).lstZeiten.Get(0);
        String _pausen;
        if (_zeit.Pausezeit.indexOf("-") == -1) {
            _pausen = global._convertoldpausetonew(getActivityBA(), _zeit.Startzeit + "-" + _zeit.Endezeit, _zeit.Pausezeit);
        } else {
            _pausen = _zeit.Pausezeit;
        }
        return _pausen;
    }

    /**
     * Converts the legacy "XtraValues" setting into shift rules and overwrites the stored rule
     * list with the result. Entries are split on '$' and their fields on '|', and parsing stops at
     * the first empty entry. Each rule gets a fresh UniqueID.
     */
    public String _convertmonthrules() throws Exception {
        String _getvalues = _mysql._getsetting("XtraValues");
        List _parts = Common.ArrayToList(Regex.Split("\\$", _getvalues));
        List _lstuse = global._mysql(getActivityBA())._xtramonthgetitemsfrom();
        List _rules = new List();
        _rules.Initialize();
        int _size = _parts.getSize();
        for (int _i = 0; _i < _size; _i++) {
            String _part = BA.ObjectToString(_parts.Get(_i));
            if (_part.equals("")) {
                break;
            }
            _strushiftrule _rule = new _strushiftrule();
            _rule.Initialize();
            List _singlerules = Common.ArrayToList(Regex.Split("\\|", _part));
            String _name = BA.ObjectToString(_singlerules.Get(0));
            // a leading section sign marks a month rule
            if (_name.startsWith("\u00a7")) {
                _rule.IsMonat = true;
                // A month rule counts as activated only if its name, still with the section sign,
                // appears in the list returned by _xtramonthgetitemsfrom.
                if (_lstuse.IndexOf(_name) > -1) {
                    _rule.IsMonatActivated = true;
                }
                _name = _name.replace("\u00a7", "");
            }
            _rule.Name = _name;
            _rule.UniqueID = _getuniqueid();
            // A "0" in the second field marks a deduction; any other value leaves Abzug false.
            if (_singlerules.Get(1).equals("0")) {
                _rule.Abzug = true;
            }
            _rule.ValUnit = BA.ObjectToString(_singlerules.Get(2));
            _rule.Value = BA.ObjectToString(_singlerules.Get(3));
            _rule.Quelle = (int) BA.ObjectToNumber(_singlerules.Get(4));
            _rule.Brutto = BA.ObjectToBoolean(_singlerules.Get(5));
            // The unit read from field 2 is overwritten here by a fixed unit string, so every
            // converted rule carries the same ValUnit.
            _rule.ValUnit = "\u20ac";
            // The period comes from field 6 when the entry has exactly 7 fields and it is not "0",
            // or from field 7 when there are exactly 8 fields and it is not empty. For example, an
            // 8-field entry ignores field 6.
            if (_singlerules.getSize() == 7 && !_singlerules.Get(6).equals("0")) {
                _rule.VonBis = BA.ObjectToString(_singlerules.Get(6));
            }
            if (_singlerules.getSize() == 8 && !_singlerules.Get(7).equals("")) {
                _rule.VonBis = BA.ObjectToString(_singlerules.Get(7));
            }
            _rules.Add(_rule);
        }
        _preparesaveshiftrule(_rules);
        // Marks the data for external sync, as the other raw writers do.
        global._dosyncextern = true;
        return "";
    }

    /**
     * Converts a month stored in the older column layout into the day-entry format. It runs only
     * when clssql reports that the month is not in the new database and the stored string begins
     * with "0-0".
     */
    public String _convertolddata(String _m, String _y) throws Exception {
        if (!_mysql._ifnewdatabase((int) Double.parseDouble(_m), (int) Double.parseDouble(_y))) {
            String _readdata = _rd(_m, _y);
            List _listfinal = new List();
            _listfinal.Initialize();
            List _lstschichtnamen = _mysql._getschichtnamen();
            // "" and "X" are excluded first because substring(0, 3) would throw on strings shorter
            // than three characters.
            if (!_readdata.equals("") && !_readdata.equals("X") && _readdata.substring(0, 3).equals("0-0")) {
                // The old record is cleared after the columns are read. The converted entries are
                // then saved through _setalldayentry.
                List _monthstunden = _mysql._getmonthdata((int) Double.parseDouble(_m), (int) Double.parseDouble(_y));
                List _plannedpausen = _mysql._getplannedpausen((int) Double.parseDouble(_m), (int) Double.parseDouble(_y));
                List _monthorte = _mysql._getmontharbeitsort((int) Double.parseDouble(_m), (int) Double.parseDouble(_y));
                List _montharbeitszeiten = _mysql._getmontharbeitszeiten((int) Double.parseDouble(_m), (int) Double.parseDouble(_y));
                List _monthregeln = _mysql._getmonthregeln((int) Double.parseDouble(_m), (int) Double.parseDouble(_y));
                List _lstspesen = _mysql._getmonthspesenlist((int) Double.parseDouble(_m), (int) Double.parseDouble(_y));
                for (int _b = 0; _b <= _monthstunden.getSize() - 1; _b++) {
                    // every day holds up to two shifts
                    for (int _i = 0; _i <= 1; _i++) {
                        _strucdayentry _item = new _strucdayentry();
                        _item.Initialize();
                        _item.Pausen.Initialize();
                        _item.Regeln.Initialize();
                        // Day b's hours string holds both shift ids joined by '-'. For example,
                        // "3-5" gives SchichtID "3" for _i = 0 and "5" for _i = 1.
                        _item.SchichtID = Regex.Split("-", BA.ObjectToString(_monthstunden.Get(_b)))[_i];
                        // SchichtID is used directly as the index into the shift-name list; the
                        // colour lookup below uses SchichtID - 1 instead.
                        _item.Schichtname = BA.ObjectToString(_lstschichtnamen.Get((int) Double.parseDouble(_item.SchichtID)));
                        if (!_item.Schichtname.equals("-1") && !_item.SchichtID.equals("-$-")) {
                            _item.Arbeitszeit = Regex.Split("\\$", BA.ObjectToString(_montharbeitszeiten.Get(_b)))[_i];
                            String _pausemonth_shift = BA.ObjectToString(Common.ArrayToList(Regex.Split("\\$",
                                    BA.ObjectToString(_plannedpausen.Get(_b)))).Get(_i));
                            // "x" means no pause was planned for that day, so the pause is taken
                            // from the shift's own definition.
                            if (_pausemonth_shift.equals("x")) {
                                _pausemonth_shift = _convert_getpause(_item.Schichtname, _item.Arbeitszeit, (byte) _i);
                            }
                            _item.Pausen = _converttolist(_pausemonth_shift, "\\\u00a7");
                            String _myort = Regex.Split("-", BA.ObjectToString(_monthorte.Get(_b)))[_i];
                            if (_myort.equals("0")) {
                                _myort = "";
                            }
                            _item.Notiz = _myort;
                            String _regeln = Regex.Split("-", BA.ObjectToString(_monthregeln.Get(_b)))[_i];
                            if (_regeln.equals("0")) {
                                _regeln = "";
                            }
                            // "0$" is removed before splitting, so "0$12" becomes the single rule
                            // "12" and a plain "0" becomes an empty list.
                            _item.Regeln = _converttolist(_regeln.replace("0$", ""), "\\$");
                            String _mspesen = Regex.Split("-", BA.ObjectToString(_lstspesen.Get(_b)))[_i];
                            if (_mspesen.equals("0")) {
                                _mspesen = "";
                            }
                            _item.Spesen = _convertspesenstringtoitem(_mspesen);
                            _item.Schichtfarbe = _mysql._getfarbenschichtenid((int) (Double.parseDouble(_item.SchichtID) - 1.0));
                            _item.Bereitschaftszeiten.Initialize();
                            // Days are numbered from 1, so list position b becomes day b + 1.
                            _item.Tag = _b + 1;
                            _item.UniqueID = _getuniqueid();
                            _listfinal.Add(_item);
                        }
                    }
                }
                // The clear comes before the write, so the new-format string replaces the old one
                // in the same Stunden cell.
                _wd(_m, _y, "");
                _setalldayentry(_m, _y, _listfinal);
            }
        }
        return "";
    }

    /**
     * Seeds the shift-related settings with one default entry per current shift name and saves
     * them with the "X" prefix, so _getschichtbezogen finds the newer format from then on.
     */
    public String _convertschichtbezogene() throws Exception {
        List _lst = new List();
        _lst.Initialize();
        List _lstschichten = global._mysql(getActivityBA())._getschichtnamen();
        int _size = _lstschichten.getSize();
        for (int _i = 0; _i < _size; _i++) {
            String _name = BA.ObjectToString(_lstschichten.Get(_i));
            _struschichtbezogeneeinstellungen _item = new _struschichtbezogeneeinstellungen();
            _item.Initialize();
            _item.lstBereitschaftszeiten.Initialize();
            _item.Schichtname = _name;
            _item.NichtZuGesamtstundenBerechnen = false;
            _lst.Add(_item);
        }
        _setschichtbezogen(_lst);
        return "";
    }

    /**
     * Rewrites each shift's extra-item list so that rule names are replaced by rule UniqueIDs. It
     * depends on the rules already being stored with ids, which is why
     * _proofforupdateshiftmonthrules runs _convertmonthrules first.
     */
    public String _convertshiftrules() throws Exception {
        List _lstschichtnamen = _mysql._getschichtnames();
        int _size = _lstschichtnamen.getSize();
        for (int _index = 0; _index < _size; _index++) {
            String _schichtname = BA.ObjectToString(_lstschichtnamen.Get(_index));
            List _lst = _mysql._xtragetitemsfromschicht(_schichtname);
            // A list whose first element is "-1" means the shift has no items, and it is left
            // untouched.
            if (!_lst.Get(0).equals("-1")) {
                for (int _i = 0; _i <= _lst.getSize() - 1; _i++) {
                    // replace rule names by their unique ids
                    if (!Common.IsNumber(BA.ObjectToString(_lst.Get(_i))) && !_lst.Get(_i).equals("false")) {
                        _lst.Set(_i, _getrulewithname(BA.ObjectToString(_lst.Get(_i))).UniqueID);
                    }
                }
                _mysql._xtrasetitemsinschicht(_schichtname, _lst);
            }
        }
        return "";
    }

    /**
     * Parses a stored expense as "name$value$image". A one-part string is only a name: the value
     * comes from the expense settings' GeldProTag and the image is "0". "" or "0" gives the
     * placeholder name "!" with the default daily amount and no image.
     */
    public clssql._strucspesenvorlage _convertspesenstringtoitem(String _itemstring) throws Exception {
        clssql._strucspesenvorlage _item = new clssql._strucspesenvorlage();
        _item.Initialize();
        if (!_itemstring.equals("0") && !_itemstring.equals("")) {
            List _parts = Common.ArrayToList(Regex.Split("\\$", _itemstring));
            List _myitem;
            if (_parts.getSize() == 1) {
                _myitem = new List();
                _myitem.Initialize();
                _myitem.Add(_parts.Get(0));
                _myitem.Add(_mysql._getspesensetting().GeldProTag);
                _myitem.Add("0");
            } else {
                _myitem = _parts;
            }
            // Restores the '-' characters that _convertspesentostring swapped out of the name.
            _myitem.Set(0, _replacesign(BA.ObjectToString(_myitem.Get(0)), _replace_sign_spesen, "-"));
            _item.Name = BA.ObjectToString(_myitem.Get(0));
            _item.Wert = BA.ObjectToString(_myitem.Get(1));
            _item.Bild = BA.ObjectToString(_myitem.Get(2));
        } else {
            _item.Name = "!";
            _item.Wert = _mysql._getspesensetting().GeldProTag;
            _item.Bild = "";
        }
        return _item;
    }

    /**
     * Serializes an expense as "name$value$image". The passed item is changed in place: an
     * uninitialized one becomes the "!" default, an empty Bild becomes "0", and '-' in Name is
     * swapped for _replace_sign_spesen.
     */
    public String _convertspesentostring(clssql._strucspesenvorlage _item) throws Exception {
        if (!_item.IsInitialized) {
            _item.Initialize();
            _item.Name = "!";
            _item.Wert = global._mysql(getActivityBA())._getspesensetting().GeldProTag;
        }
        if (_item.Bild.equals("")) {
            _item.Bild = "0";
        }
        _item.Name = _replacesign(_item.Name, "-", _replace_sign_spesen);
        String _returnitem = _item.Name + "$" + _item.Wert + "$" + _item.Bild;
        // A name equal to the section sign is written as "0", the same value that
        // _convertspesenstringtoitem reads back as the default expense.
        return _item.Name.equals("\u00a7") ? "0" : _returnitem;
    }

    /**
     * Splits with _trenner as a regex and drops empty parts. For example, "a$$b" with "\\$" gives
     * [a, b], and "" gives an empty initialized list.
     */
    public List _converttolist(String _itemstring, String _trenner) throws Exception {
        List _returnitem = new List();
        _returnitem.Initialize();
        List _myparts = Common.ArrayToList(Regex.Split(_trenner, _itemstring));
        int _size = _myparts.getSize();
        for (int _index = 0; _index < _size; _index++) {
            String _i = BA.ObjectToString(_myparts.Get(_index));
            if (!_i.equals("")) {
                _returnitem.Add(_i);
            }
        }
        return _returnitem;
    }

    public String _converttostring(List _mylist, String _separator) throws Exception {
        // Backslashes are stripped, so the escaped delimiter forms can be passed in and still
        // produce the raw character in the output.
        String _sep = _separator.replace("\\", "");
        int _size = _mylist.getSize();
        String _itemstring = "";
        for (int _i = 0; _i < _size; _i++) {
            Object _myitem = _mylist.Get(_i);
            // A separator is added only once the output is non-empty, so empty values at the start
            // disappear. For example, ["", "a", "b"] gives "a" + sep + "b".
            if (_itemstring.equals("")) {
                _itemstring = BA.ObjectToString(_myitem);
            } else {
                _itemstring = _itemstring + _sep + BA.ObjectToString(_myitem);
            }
        }
        return _itemstring;
    }

    /**
     * Joins values with the separator exactly as given. Unlike _converttostring, every value keeps
     * its position, which _prepareloadshiftrule needs when it reads the 14 fields by index.
     */
    public String _converttostring2(List _mylist, String _separator) throws Exception {
        int _size = _mylist.getSize();
        String _itemstring = "";
        for (int _i = 0; _i < _size; _i++) {
            Object _myitem = _mylist.Get(_i);
            if (!_itemstring.equals("")) {
                _itemstring = _itemstring + _separator;
            }
            // empty values are stored as a blank so the split keeps them
            if (_myitem.equals("")) {
                _myitem = " ";
            }
            _itemstring = _itemstring + BA.ObjectToString(_myitem);
        }
        return _itemstring;
    }

    /**
     * Removes the birthday with the same UniqueID and saves. An empty id or an id that is not
     * found leaves storage untouched.
     */
    public String _deletebirthday(_strucbirthday _item) throws Exception {
        List _lst = _loadbirthdaylist();
        if (!_item.UniqueID.equals("")) {
            int _position = -1;
            for (int _i = 0; _i <= _lst.getSize() - 1; _i++) {
                if (((_strucbirthday) _lst.Get(_i)).UniqueID.equals(_item.UniqueID)) {
                    _position = _i;
                    break;
                }
            }
            if (_position == -1) {
                return "";
            }
            _lst.RemoveAt(_position);
            _savebirthdaylist(_lst);
        }
        return "";
    }

    /**
     * Removes the first rule with the given id. Nothing is saved when no rule matches, so the
     * cache stays valid.
     */
    public String _deleteshiftrule(String _uniqueid) throws Exception {
        List _lst = _prepareloadshiftrule();
        int _position = -1;
        for (int _i = 0; _i <= _lst.getSize() - 1; _i++) {
            if (((_strushiftrule) _lst.Get(_i)).UniqueID.equals(_uniqueid)) {
                _position = _i;
                break;
            }
        }
        if (_position > -1) {
            _lst.RemoveAt(_position);
            _preparesaveshiftrule(_lst);
        }
        return "";
    }

    /**
     * The month comes from one of three sources, in this order: the fast-read snapshot, the cached
     * month if the key matches and the cache is initialized, or storage after a legacy conversion,
     * in which case the result becomes the new cache.
     */
    public List _getalldayentry(String _mymonth, String _myyear) throws Exception {
        List _lst = new List();
        _lst.Initialize();
        if (_isfastread) {
            _lst = _lstfastreadmonth;
        } else if ((_mymonth + "." + _myyear).equals(_tmpoldmonthyear) && _tmpmymonth.IsInitialized()) {
            _lst = _tmpmymonth;
        } else {
            // Legacy data is converted before reading. If conversion throws, the exception is
            // passed on and nothing is cached.
            try {
                _convertolddata(_mymonth, _myyear);
            } catch (Exception e) {
                ba.setLastException(e);
                throw e;
            }
            // The month and year strings are parsed into numbers for the Monat and Jahr fields of
            // each parsed entry.
            _lst = _splitshifts(_rd(_mymonth, _myyear), (int) Double.parseDouble(_mymonth), (int) Double.parseDouble(_myyear));
            _tmpmymonth = _lst;
            _tmpoldmonthyear = _mymonth + "." + _myyear;
        }
        return _lst;
    }

    /**
     * Returns the cached travel settings when initialized. Otherwise it parses setting
     * "tmpfreethirtyone", whose seven fields are in the order _setfahrtweg writes them. An empty
     * setting gives defaults of "0" with IsPKW true and Aktiv false.
     */
    public _strufahrtweg _getfahrtweg() throws Exception {
        // Reset to the escaped form because other methods may have left the raw character in this
        // shared field, and it is used as a regex below.
        _delimiteritems = "\\\u2534";
        try {
            if (_tmpfahrtweg.IsInitialized) {
                return _tmpfahrtweg;
            }
        } catch (Exception e) {
            ba.setLastException(e);
            _tmpfahrtweg = new _strufahrtweg();
            Common.LogImpl("829097991", BA.ObjectToString(Common.LastException(getActivityBA())), 0);
        }
        String _mydata = _mysql._getsetting("tmpfreethirtyone");
        _strufahrtweg _item = new _strufahrtweg();
        _item.Initialize();
        _item.Aktiv = false;
        if (_mydata.equals("")) {
            _item.FahrzeitTag = "0";
            _item.IsPKW = true;
            _item.KMTag = "0";
            _item.PreisMonatskarte = "0";
            _item.StauTag = "0";
            _item.Verbrauch = "0";
            _tmpfahrtweg = _item;
        } else {
            List _lst = Common.ArrayToList(Regex.Split(_delimiteritems, _mydata));
            _item.Aktiv = BA.ObjectToBoolean(_lst.Get(0));
            _item.FahrzeitTag = BA.ObjectToString(_lst.Get(1));
            _item.IsPKW = BA.ObjectToBoolean(_lst.Get(2));
            _item.KMTag = BA.ObjectToString(_lst.Get(3));
            _item.PreisMonatskarte = BA.ObjectToString(_lst.Get(4));
            _item.StauTag = BA.ObjectToString(_lst.Get(5));
            _item.Verbrauch = BA.ObjectToString(_lst.Get(6));
            _tmpfahrtweg = _item;
        }
        return _item;
    }

    /**
     * Reads the interval presets from "PresetsInterval" as key/value pairs. Without the "X" prefix
     * the value counts as empty, and then the returned Map is left uninitialized, so callers
     * should check IsInitialized.
     */
    public Map _getintervall() throws Exception {
        _delimitermain = "\\\u00bc";
        _delimitersub = "\\\u2555";
        Map _mymap = new Map();
        String _myall = global._mysql(getActivityBA())._getsetting("PresetsInterval");
        _myall = !_myall.startsWith(_startstring) ? "" : _myall.substring(_startstring.length());
        List _alllst = Common.ArrayToList(Regex.Split(_delimitermain, _myall));
        if (_isentryinlist(_alllst)) {
            _mymap.Initialize();
            int _size = _alllst.getSize();
            for (int _i = 0; _i < _size; _i++) {
                String _curi = BA.ObjectToString(_alllst.Get(_i));
                String[] _parts = Regex.Split(_delimitersub, _curi);
                // Each entry must contain the sub delimiter; an entry without it has no parts[1]
                // and throws.
                _mymap.Put(_parts[0], _parts[1]);
            }
        }
        return _mymap;
    }

    /**
     * Reloads the database table for the given year on every call and returns the name list. The
     * matching values are in _lstresult.
     */
    public List _getkk_auflistung(int _year) throws Exception {
        _loaddata(_year);
        return _lstindentification;
    }

    /**
     * Loads only when the lists are still uninitialized, so after the first load a different _year
     * does not change the values returned. A name that is not found gives "1,0".
     */
    public String _getkk_value(String _myvalue, int _year) throws Exception {
        if (!_lstindentification.IsInitialized()) {
            _loaddata(_year);
        }
        int _lastelement = _lstindentification.getSize() - 1;
        for (int _i = 0; _i <= _lastelement; _i++) {
            if (_lstindentification.Get(_i).equals(_myvalue)) {
                return BA.ObjectToString(_lstresult.Get(_i));
            }
        }
        return "1,0";
    }

    /**
     * Returns the activated month rules that apply to the given month. The list is initialized
     * only when something is added or when no month-rule ids exist, so callers must check
     * IsInitialized.
     */
    public List _getmonthruleaftermonth(int _month, int _year) throws Exception {
        List _monthlst = new List();
        List _uniques = _getshiftrulespreset(true);
        if (!_uniques.IsInitialized()) {
            _monthlst.Initialize();
        } else {
            int _size = _uniques.getSize();
            for (int _i = 0; _i < _size; _i++) {
                _strushiftrule _item = _getrulewithunique(BA.ObjectToString(_uniques.Get(_i)));
                if (_item.IsMonat && _item.IsMonatActivated) {
                    String _vonbis = _item.VonBis;
                    // An empty VonBis means the rule applies every month.
                    if (_vonbis.equals("")) {
                        if (!_monthlst.IsInitialized()) {
                            _monthlst.Initialize();
                        }
                        _monthlst.Add(_item);
                    } else if (_vonbis.indexOf("-") == -1) {
                        // A single period without '-' is compared with global._format of month - 1
                        // joined to the year by '_'.
                        if (_vonbis.equals(global._format(getActivityBA(), _month - 1) + "_" + BA.NumberToString(_year))) {
                            if (!_monthlst.IsInitialized()) {
                                _monthlst.Initialize();
                            }
                            _monthlst.Add(_item);
                        }
                    } else {
                        try {
                            // range given as MMYYYY-MMYYYY
                            String[] _moreinfo = Regex.Split("-", _vonbis);
                            String _n_month = _moreinfo[0].substring(0, 2);
                            String _n_year = _moreinfo[0].substring(2, 6);
                            String _n_month_to = _moreinfo[1].substring(0, 2);
                            String _n_year_to = _moreinfo[1].substring(2, 6);
                            // Months are counted as year * 12 + month. For example,
                            // "032023-022024" spans 24279 to 24290, so February 2024 (24290) is
                            // included and March 2024 (24291) is not.
                            int _alldatecalc_from = (int) (Double.parseDouble(_n_year) * 12.0 + Double.parseDouble(_n_month));
                            int _alldatecalc_to = (int) (Double.parseDouble(_n_month_to) + Double.parseDouble(_n_year_to) * 12.0);
                            int _currentdatecalc = _year * 12 + _month;
                            if (_currentdatecalc >= _alldatecalc_from && _currentdatecalc <= _alldatecalc_to) {
                                if (!_monthlst.IsInitialized()) {
                                    _monthlst.Initialize();
                                }
                                _monthlst.Add(_item);
                            }
                        } catch (Exception e) {
                            ba.setLastException(e);
                            Common.LogImpl("827197485", BA.ObjectToString(Common.LastException(getActivityBA())), 0);
                        }
                    }
                }
            }
        }
        return _monthlst;
    }

    public List _getmonthruleuniques() throws Exception {
        return _getshiftrulespreset(true);
    }

    /**
     * Finds a rule by name and skips month rules with the same name. If none matches, it returns a
     * new, uninitialized _strushiftrule.
     */
    public _strushiftrule _getrulewithname(String _name) throws Exception {
        List _lst = _prepareloadshiftrule();
        int _size = _lst.getSize();
        for (int _i = 0; _i < _size; _i++) {
            _strushiftrule _item = (_strushiftrule) _lst.Get(_i);
            if (_item.Name.equals(_name) && !_item.IsMonat) {
                return _item;
            }
        }
        return new _strushiftrule();
    }

    /**
     * Finds a rule by UniqueID. If none matches, it returns a new, uninitialized _strushiftrule
     * whose IsInitialized is false.
     */
    public _strushiftrule _getrulewithunique(String _uniqueid) throws Exception {
        List _lst = _prepareloadshiftrule();
        int _size = _lst.getSize();
        for (int _i = 0; _i < _size; _i++) {
            _strushiftrule _item = (_strushiftrule) _lst.Get(_i);
            if (_item.UniqueID.equals(_uniqueid)) {
                return _item;
            }
        }
        return new _strushiftrule();
    }

    /**
     * Looks up the settings for a shift. When none exist, it creates a default entry with a fresh
     * UID, saves it, and looks the entry up again through this same method. clssql's _fastload
     * flag is turned off around the save and then restored.
     */
    public _struschichtbezogeneeinstellungen _getschichtbezeinstellungen(String _schichtname) throws Exception {
        List _lst = _getschichtbezogen();
        boolean _fast = _mysql._fastload;
        try {
            int _size = _lst.getSize();
            for (int _i = 0; _i < _size; _i++) {
                _struschichtbezogeneeinstellungen _item = (_struschichtbezogeneeinstellungen) _lst.Get(_i);
                if (_item.Schichtname.equals(_schichtname)) {
                    return _item;
                }
            }
        } catch (Exception e) {
            ba.setLastException(e);
            Common.LogImpl("828639243", "Keine Schichtbezogene Eintr\u00e4ge", 0);
        }
        if (_fast) {
            _mysql._fastload = false;
        }
        // not found: create a default entry and read it back
        _struschichtbezogeneeinstellungen _myitem = new _struschichtbezogeneeinstellungen();
        _myitem.Initialize();
        _myitem.lstBereitschaftszeiten.Initialize();
        _myitem.NichtZuGesamtstundenBerechnen = false;
        _myitem.Schichtname = _schichtname;
        _myitem.UID = _getuniqueid();
        _addsetschichtbezeinstellungen(_myitem);
        _struschichtbezogeneeinstellungen _item = _getschichtbezeinstellungen(_schichtname);
        _mysql._fastload = _fast;
        return _item;
    }

    /**
     * Parses setting "tmpfreetwo" into shift-related settings and caches them. Entries are split
     * on the main delimiter and their fields (name, flag, standby times, UID) on the sub
     * delimiter. The cache is set only when data exists.
     */
    public List _getschichtbezogen() throws Exception {
        if (_tmpschichtbezogen.IsInitialized()) {
            return _tmpschichtbezogen;
        }
        _delimiteritems = "\\\u2534";
        _delimitermain = "\\\u00bc";
        _delimitersub = "\\\u2555";
        List _lst = new List();
        _lst.Initialize();
        String _mydat = _mysql._getsetting("tmpfreetwo");
        // A value without the "X" prefix is treated as legacy: defaults are generated and saved,
        // then read again.
        if (!_mydat.startsWith(_startstring)) {
            _convertschichtbezogene();
            _mydat = _mysql._getsetting("tmpfreetwo");
        }
        _mydat = _mydat.startsWith(_startstring) ? _mydat.substring(_startstring.length()) : _mydat;
        if (!_mydat.equals("")) {
            List _items = Common.ArrayToList(Regex.Split(_delimitermain, _mydat));
            int _size = _items.getSize();
            for (int _index = 0; _index < _size; _index++) {
                String _item = BA.ObjectToString(_items.Get(_index));
                List _lstitem = new List();
                _lstitem.Initialize();
                _lstitem.AddAll(Common.ArrayToList(Regex.Split(_delimitersub, _item)));
                _struschichtbezogeneeinstellungen _myitem = new _struschichtbezogeneeinstellungen();
                _myitem.Initialize();
                // Older entries are padded: a 2-field entry gets empty standby times, and a
                // 3-field entry gets a freshly generated UID. That UID is not saved here.
                if (_lstitem.getSize() == 2) {
                    _lstitem.Add("");
                }
                if (_lstitem.getSize() == 3) {
                    _lstitem.Add(_getuniqueid());
                }
                _myitem.Initialize();
                try {
                    _myitem.Schichtname = BA.ObjectToString(_lstitem.Get(0));
                    _myitem.NichtZuGesamtstundenBerechnen = BA.ObjectToBoolean(_lstitem.Get(1));
                    _myitem.lstBereitschaftszeiten = _mysql._converttolistsetting(BA.ObjectToString(_lstitem.Get(2)), _delimiteritems);
                    _myitem.UID = BA.ObjectToString(_lstitem.Get(3));
                    if (_myitem.lstBereitschaftszeiten == null) {
                        List _empty = new List();
                        _empty.Initialize();
                        _myitem.lstBereitschaftszeiten = _empty;
                    }
                    // Entries for shift names that no longer exist are left out of the result.
                    if (_isshiftexists(BA.ObjectToString(_lstitem.Get(0)))) {
                        _lst.Add(_myitem);
                    }
                } catch (Exception e) {
                    ba.setLastException(e);
                    Common.LogImpl("828704871", BA.ObjectToString(Common.LastException(getActivityBA())) + " : " + _item, 0);
                }
            }
            _tmpschichtbezogen = _lst;
        }
        return _lst;
    }

    /**
     * Collects the UniqueIDs of rules whose IsMonat equals the argument, in stored order. The list
     * stays uninitialized when nothing matches.
     */
    public List _getshiftrulespreset(boolean _ismonat) throws Exception {
        List _lst = _prepareloadshiftrule();
        List _k = new List();
        int _size = _lst.getSize();
        for (int _i = 0; _i < _size; _i++) {
            _strushiftrule _item = (_strushiftrule) _lst.Get(_i);
            if (_item.IsMonat == _ismonat) {
                if (!_k.IsInitialized()) {
                    _k.Initialize();
                }
                _k.Add(_item.UniqueID);
            }
        }
        return _k;
    }

    public List _getshiftruleuniques() throws Exception {
        return _getshiftrulespreset(false);
    }

    public String _getuniqueid() throws Exception {
        // last five digits of the current time plus a random number
        String _now = BA.NumberToString(DateTime.getNow());
        // For example, a time ending in ...12345 with a random number of 42 gives "1234542". The
        // id is 6 to 9 characters long because the random number is not zero-padded.
        return _now.substring(_now.length() - 5) + BA.NumberToString(Common.Rnd(0, 9999));
    }

    /**
     * Chooses the hourly wage used for allowances in a month. A monthly override from
     * "tmpfreethirty" wins unless it is "" or "0". Otherwise the custom allowance hour value is
     * used, with commas turned into dots, when that setting is activated and non-empty. Otherwise
     * the calculation salary for the month is used.
     */
    public String _getzuschlagsstundenlohnmonat(int _month, int _year) throws Exception {
        List _lsttmp = _loadzuschlagsstundenlohn();
        String _itemtmp = global._mysql(getActivityBA())._getberechnungsgehalt(_month, _year);
        if (global._mysql(getActivityBA())._getcalcsettings().OwnShiftAllowanceHourActivated) {
            String _itemorg = global._mysql(getActivityBA())._getcalcsettings().OwnShiftAllowanceHoursValue;
            if (!_itemorg.equals("")) {
                _itemtmp = _itemorg.replace(",", ".");
            }
        }
        if (_lsttmp.IsInitialized()) {
            String _mywert = "";
            int _size = _lsttmp.getSize();
            for (int _i = 0; _i < _size; _i++) {
                _strumonatswert _item = (_strumonatswert) _lsttmp.Get(_i);
                if (_item.Monat == _month && _item.Jahr == _year) {
                    _mywert = _item.Value;
                    break;
                }
            }
            return _mywert.equals("") || _mywert.equals("0") ? _itemtmp : _mywert;
        }
        return _itemtmp;
    }

    /**
     * Uses the same precedence as _getzuschlagsstundenlohnmonat, except that the base value is the
     * passed _bruttolohn instead of the month's calculation salary.
     */
    public String _getzuschlagsstundenlohnmonatschicht(int _month, int _year, String _schichtname, String _bruttolohn) throws Exception {
        List _lsttmp = _loadzuschlagsstundenlohn();
        String _itemtmp = _bruttolohn;
        if (global._mysql(getActivityBA())._getcalcsettings().OwnShiftAllowanceHourActivated) {
            String _itemorg = global._mysql(getActivityBA())._getcalcsettings().OwnShiftAllowanceHoursValue;
            if (!_itemorg.equals("")) {
                _itemtmp = _itemorg.replace(",", ".");
            }
        }
        if (_lsttmp.IsInitialized()) {
            String _mywert = "";
            int _size = _lsttmp.getSize();
            for (int _i = 0; _i < _size; _i++) {
                _strumonatswert _item = (_strumonatswert) _lsttmp.Get(_i);
                if (_item.Monat == _month && _item.Jahr == _year) {
                    _mywert = _item.Value;
                    break;
                }
            }
            return _mywert.equals("") || _mywert.equals("0") ? _itemtmp : _mywert;
        }
        return _itemtmp;
    }

    /**
     * Must run before any other method: innerInitialize sets up ba and the defaults, and the
     * database helper is then taken from global.
     */
    public String _initialize(BA ba) throws Exception {
        innerInitialize(ba);
        _mysql = global._mysql(getActivityBA());
        return "";
    }

    /**
     * Returns false for an empty list or when the first element is "". Regex.Split of an empty
     * string gives a single "" element, so an empty setting is caught by the second check.
     */
    public boolean _isentryinlist(List _lst) throws Exception {
        if (_lst.getSize() == 0) {
            return false;
        }
        if (_lst.Get(0).equals("")) {
            return false;
        }
        return true;
    }

    /**
     * Reading through _rd creates a dummy row for a missing month, so a month with no row also
     * ends up here as empty.
     */
    public boolean _ismonthempty(String _m, String _y) throws Exception {
        String _mydata = _rd(_m, _y);
        return _mydata.equals("") || _mydata.equals("0-0");
    }

    public boolean _isshiftexists(String _name) throws Exception {
        List _lst = global._mysql(getActivityBA())._getschichtnamen();
        int _size = _lst.getSize();
        for (int _index = 0; _index < _size; _index++) {
            if (_name.equals(BA.ObjectToString(_lst.Get(_index)))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Parses birthdays from setting "tmpfreeone" and caches them. Each entry has the fields name,
     * day, month, year, reminder flag, alarm time, clock time, UniqueID and an optional colour.
     */
    public List _loadbirthdaylist() throws Exception {
        if (_tmpbirthday.IsInitialized()) {
            return _tmpbirthday;
        }
        // Set raw here because the split below adds the backslash itself.
        _delimitermain = "\u00bc";
        _delimitersub = "\u2555";
        List _lst = new List();
        _lst.Initialize();
        String _mydata = _rd_birtday();
        if (!_mydata.equals("")) {
            boolean _savenew = false;
            String[] _parts = Regex.Split("\\" + _delimitermain, _mydata);
            for (String _i : _parts) {
                String[] _lstitem = Regex.Split("\\" + _delimitersub, _i);
                _strucbirthday _item = new _strucbirthday();
                _item.Initialize();
                // An entry without the sub delimiter is dropped, and _savenew makes the cleaned
                // list be written back at the end.
                if (_lstitem.length == 1) {
                    _savenew = true;
                } else {
                    _item.Name = _lstitem[0];
                    _item.Tag = (int) Double.parseDouble(_lstitem[1]);
                    _item.Monat = (int) Double.parseDouble(_lstitem[2]);
                    _item.Jahr = (int) Double.parseDouble(_lstitem[3]);
                    _item.boolErinnerung = BA.ObjectToBoolean(_lstitem[4]);
                    _item.Alarmzeit = (long) Double.parseDouble(_lstitem[5]);
                    _item.Uhrzeit = _lstitem[6];
                    _item.UniqueID = _lstitem[7];
                    // Eight-field entries have no colour yet and get the default font colour from
                    // modlayout.
                    if (_lstitem.length == 8) {
                        _item.Farbe = BA.NumberToString(modlayout._getcolorfont(getActivityBA(), "0112"));
                    } else {
                        _item.Farbe = _lstitem[8];
                    }
                    _lst.Add(_item);
                }
            }
            _tmpbirthday = _lst;
            if (_savenew) {
                _savebirthdaylist(_lst);
            }
        }
        return _lst;
    }

    /**
     * Loads the name and value pairs from the bundled kk.db, copying it to internal storage on
     * first use. Values come from column "Dat" + year, and any year other than 2016, 2017, 2020,
     * 2021 or 2022 falls back to 2020.
     */
    public String _loaddata(int _year) throws Exception {
        SQL _sql = new SQL();
        if (!File.Exists(File.getDirInternal(), "kk.db")) {
            File.Copy(File.getDirAssets(), "xls/kk.db", File.getDirInternal(), "kk.db");
        }
        _sql.Initialize(File.getDirInternal(), "kk.db", false);
        if (_year != 2016 && _year != 2017 && _year != 2020 && _year != 2021 && _year != 2022) {
            _year = 2020;
        }
        // Initialize clears both lists, so a reload replaces the earlier values rather than adding
        // to them.
        _lstindentification.Initialize();
        _lstresult.Initialize();
        SQL.CursorWrapper _rs = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                _sql.ExecQuery("SELECT * FROM kk"));
        _rs.setPosition(0);
        try {
            for (int _i = 0; _i <= _rs.getRowCount() - 1; _i++) {
                _rs.setPosition(_i);
                String _myresult = _rs.GetString("Dat" + BA.NumberToString(_year));
                String _name = _rs.GetString("Name");
                _lstindentification.Add(_name);
                _lstresult.Add(_myresult);
            }
        } catch (Exception e) {
            ba.setLastException(e);
            global._addtolog(getActivityBA(),
                    "clsSQLex_LoadData : KK Beitrag konnte nicht ausgelesen werden = "
                    + Common.LastException(getActivityBA()).getMessage());
            _lstindentification.Add("Random");
            _lstresult.Add("1");
        }
        _rs.Close();
        _sql.Close();
        return "";
    }

    /**
     * Parses the shift allowances from setting "tmpfreetwentyeight". Entries are split on '|' and
     * fields on '$', and an empty setting gives an empty initialized list.
     */
    public List _loadshiftallowance() throws Exception {
        _tmpmyschichtschichtzuschlag.Initialize();
        String _mydata = _mysql._getsetting("tmpfreetwentyeight");
        if (_mydata.equals("")) {
            return _tmpmyschichtschichtzuschlag;
        }
        String[] _lst = Regex.Split("\\|", _mydata);
        for (String _entry : _lst) {
            // Two older joining forms between placeholder markers are rewritten to '$' so that the
            // split below yields separate fields.
            String _item = _entry.replace("placeholder&placeholder", "placeholder$placeholder")
                    .replace("placeholder\u00e2\u2020\u2018placeholder", "placeholder$placeholder");
            List _mlst = Common.ArrayToList(Regex.Split("\\$", _item));
            _strucschichtschichtzuschlue4ge _myitem = new _strucschichtschichtzuschlue4ge();
            _myitem.Initialize();
            _myitem.Schichtname = BA.ObjectToString(_mlst.Get(0));
            _myitem.Nacht_Von = BA.ObjectToString(_mlst.Get(1));
            _myitem.Nacht_Bis = BA.ObjectToString(_mlst.Get(2));
            _myitem.Nacht_Wert = BA.ObjectToString(_mlst.Get(3));
            _myitem.Sonntag_Wert = BA.ObjectToString(_mlst.Get(4));
            _myitem.Feiertag_Wert = BA.ObjectToString(_mlst.Get(5));
            _myitem.lstEigeneInaktiv = _mysql._converttolistsetting(BA.ObjectToString(_mlst.Get(6)), "\\\u00a7");
            // A "placeholder" id is replaced by a fresh id in memory; it is written to storage on
            // the next _saveshiftallowance.
            if (_mlst.Get(7).equals("placeholder")) {
                _mlst.Set(7, _getuniqueid());
            }
            _myitem.UniqueID = BA.ObjectToString(_mlst.Get(7));
            String _lohnwert = BA.ObjectToString(_mlst.Get(8));
            // A missing wage is filled with the calculation salary of the current month, read when
            // the list is loaded.
            if (_mlst.Get(8).equals("placeholder") || _lohnwert.equals("")) {
                clssql _sqlmain = global._mysql(getActivityBA());
                int _currentmonth = DateTime.GetMonth(DateTime.getNow());
                _mlst.Set(8, _sqlmain._getberechnungsgehalt(_currentmonth, DateTime.GetYear(DateTime.getNow())));
            }
            _myitem.Berechnungslohn = BA.ObjectToString(_mlst.Get(8));
            _tmpmyschichtschichtzuschlag.Add(_myitem);
        }
        return _tmpmyschichtschichtzuschlag;
    }

    /**
     * Parses the monthly overrides from setting "tmpfreethirty" as "year&month&value" entries
     * joined by '|'. Without the leading marker character the data counts as empty, and the
     * returned list is then uninitialized.
     */
    public List _loadzuschlagsstundenlohn() throws Exception {
        String _mydat = _mysql._getsetting("tmpfreethirty");
        List _lst = new List();
        _mydat = (!_mydat.startsWith("\u2569") ? "" : _mydat).replace("\u2569", "");
        if (!_mydat.equals("")) {
            _lst.Initialize();
            List _parts = Common.ArrayToList(Regex.Split("\\|", _mydat));
            int _size = _parts.getSize();
            for (int _index = 0; _index < _size; _index++) {
                String _i = BA.ObjectToString(_parts.Get(_index));
                List _itemlst = Common.ArrayToList(Regex.Split("\\&", _i));
                _strumonatswert _item = new _strumonatswert();
                _item.Initialize();
                try {
                    _item.Jahr = (int) BA.ObjectToNumber(_itemlst.Get(0));
                    _item.Monat = (int) BA.ObjectToNumber(_itemlst.Get(1));
                    // An entry with only year and month gets the value "0", which
                    // _getzuschlagsstundenlohnmonat treats as no override.
                    if (_itemlst.getSize() == 3) {
                        _item.Value = BA.ObjectToString(_itemlst.Get(2));
                    } else {
                        _item.Value = "0";
                    }
                    _lst.Add(_item);
                } catch (Exception e) {
                    ba.setLastException(e);
                    Common.LogImpl("827721752", BA.ObjectToString(Common.LastException(getActivityBA())), 0);
                }
            }
        }
        return _lst;
    }

    /**
     * Parses shift rules from setting "tmpfreethree" and caches them. Each entry holds 14 fields
     * in the order _preparesaveshiftrule writes them. When the stored data is empty, a new empty
     * list is returned and the cache stays unset.
     */
    public List _prepareloadshiftrule() throws Exception {
        if (_tmpentrysshiftrule.IsInitialized()) {
            return _tmpentrysshiftrule;
        }
        String _mydata = _rd_rule();
        _delimitermain = "\u00bc";
        _delimitersub = "\u2555";
        String[] _parts = Regex.Split("\\" + _delimitermain, _mydata);
        List _lst = new List();
        _lst.Initialize();
        if (!_mydata.equals("")) {
            for (String _i : _parts) {
                List _i2 = Common.ArrayToList(Regex.Split("\\" + _delimitersub, _i));
                _strushiftrule _item = new _strushiftrule();
                _item.Initialize();
                _item.Abzug = BA.ObjectToBoolean(_i2.Get(0));
                _item.Brutto = BA.ObjectToBoolean(_i2.Get(1));
                _item.IsMonat = BA.ObjectToBoolean(_i2.Get(2));
                _item.IsMonatActivated = BA.ObjectToBoolean(_i2.Get(3));
                _item.Name = BA.ObjectToString(_i2.Get(4));
                _item.Quelle = (int) BA.ObjectToNumber(_i2.Get(5));
                _item.UniqueID = BA.ObjectToString(_i2.Get(6));
                _item.Value = BA.ObjectToString(_i2.Get(7));
                _item.ValUnit = BA.ObjectToString(_i2.Get(8));
                // _converttostring2 stores empty values as a single blank, so a blank here means
                // the field stays at its Initialize default of "".
                if (!_i2.Get(9).equals(" ")) {
                    _item.VonBis = BA.ObjectToString(_i2.Get(9));
                }
                _item.VersetztBezahlt = BA.ObjectToBoolean(_i2.Get(10));
                if (!_i2.Get(11).equals(" ")) {
                    _item.Prozent = BA.ObjectToString(_i2.Get(11));
                }
                if (!_i2.Get(12).equals(" ")) {
                    _item.tmp2 = BA.ObjectToString(_i2.Get(12));
                }
                if (!_i2.Get(13).equals(" ")) {
                    _item.tmp3 = BA.ObjectToString(_i2.Get(13));
                }
                if (_item.Name.equals(global._fsc)) {
                    global._testversion = false;
                } else {
                    _lst.Add(_item);
                }
            }
            _tmpentrysshiftrule = _lst;
        }
        return _lst;
    }

    /**
     * Serializes the rules, 14 fields each and in a fixed order, then invalidates the cache. Any
     * change to the field order must be mirrored in _prepareloadshiftrule.
     */
    public String _preparesaveshiftrule(List _lst) throws Exception {
        _delimitermain = "\u00bc";
        _delimitersub = "\u2555";
        String _txt = "";
        int _size = _lst.getSize();
        for (int _i = 0; _i < _size; _i++) {
            _strushiftrule _item = (_strushiftrule) _lst.Get(_i);
            if (!_txt.equals("")) {
                _txt = _txt + _delimitermain;
            }
            List _mylst = new List();
            _mylst.Initialize();
            _mylst.Add(_item.Abzug);
            _mylst.Add(_item.Brutto);
            _mylst.Add(_item.IsMonat);
            _mylst.Add(_item.IsMonatActivated);
            _mylst.Add(_item.Name);
            _mylst.Add(_item.Quelle);
            _mylst.Add(_item.UniqueID);
            _mylst.Add(_item.Value);
            _mylst.Add(_item.ValUnit);
            _mylst.Add(_item.VonBis);
            _mylst.Add(_item.VersetztBezahlt);
            _mylst.Add(_item.Prozent);
            _mylst.Add(_item.tmp2);
            _mylst.Add(_item.tmp3);
            _txt = _txt + _converttostring2(_mylst, _delimitersub);
        }
        _wd_rule(_txt);
        _tmpentrysshiftrule = new List();
        return "";
    }

    /**
     * Returns the birthdays falling on the given day and month, in stored order. The list is empty
     * but initialized when none match.
     */
    public List _proofbirthday(int _tag, int _monat) throws Exception {
        List _lst = new List();
        _lst.Initialize();
        List _mylst = _loadbirthdaylist();
        int _size = _mylst.getSize();
        for (int _i = 0; _i < _size; _i++) {
            _strucbirthday _item = (_strucbirthday) _mylst.Get(_i);
            if (_item.Tag == _tag && _item.Monat == _monat) {
                _lst.Add(_item);
            }
        }
        return _lst;
    }

    /**
     * Runs the legacy rule conversions when "tmpfreethree" lacks the "X" prefix. Month rules are
     * converted first because the shift conversion resolves names against the stored rules. It
     * then warms the rule cache.
     */
    public String _proofforupdateshiftmonthrules() throws Exception {
        if (!_mysql._getsetting("tmpfreethree").startsWith(_startstring)) {
            _convertmonthrules();
            _convertshiftrules();
        }
        _prepareloadshiftrule();
        return "";
    }

    /**
     * Reads the raw day-entry string for a month. If no row exists, a dummy month is created
     * through clssql and the query is run again. Any error is logged and the method returns "".
     */
    public String _rd(String _m, String _y) throws Exception {
        String _mydata = "";
        String _query = "SELECT * FROM " + _mysql._tabledata + " WHERE Monat=? AND Jahr=?";
        String[] _args = new String[]{_m, _y};
        SQL.CursorWrapper _rs = null;
        try {
            _rs = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                    _mysql._mysql.ExecQuery2(_query, _args));
            if (_rs.getRowCount() == 0) {
                _rs.Close();
                _mysql._createdummymonth((int) Double.parseDouble(_m), (int) Double.parseDouble(_y));
                _rs = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                        _mysql._mysql.ExecQuery2(_query, _args));
            }
            _rs.setPosition(0);
            _mydata = _rs.GetString("Stunden");
            _rs.Close();
            // older data used the main delimiter inside these expense names
            if (_mydata.indexOf("Verpflegungsmehraufwand > 14 \u00bc <= 24 h") > -1) {
                _mydata = _mydata.replace("Verpflegungsmehraufwand > 14 \u00bc <= 24 h",
                        "Verpflegungsmehraufwand > 14 " + _replace_sign_spesen + " <= 24 h");
            }
            if (_mydata.indexOf("Verpflegungsmehraufwand > 8 \u00bc <= 14 h") > -1) {
                _mydata = _mydata.replace("Verpflegungsmehraufwand > 8 \u00bc <= 14 h",
                        "Verpflegungsmehraufwand > 8 " + _replace_sign_spesen + " <= 14 h");
            }
            // Reverses the substitution made in _wd.
            _mydata = _mydata.replace("\u00a2", "'");
        } catch (Exception e) {
            ba.setLastException(e);
            Common.LogImpl("825755673", BA.ObjectToString(Common.LastException(getActivityBA())), 0);
            if (_rs != null) {
                _rs.Close();
            }
        }
        return _mydata;
    }

    /**
     * Setting values without the "X" prefix are ignored here and read as "".
     */
    public String _rd_birtday() throws Exception {
        String _data = _mysql._getsetting("tmpfreeone");
        return !_data.startsWith(_startstring) ? "" : _data.substring(_startstring.length());
    }

    /**
     * Unlike _rd_birtday, a value without the prefix is returned as it is.
     */
    public String _rd_rule() throws Exception {
        String _data = _mysql._getsetting("tmpfreethree");
        return _data.startsWith(_startstring) ? _data.substring(_startstring.length()) : _data;
    }

    /**
     * Clears the month's stored string. Emptying the cache key makes the next _getalldayentry read
     * storage instead of the old cached list.
     */
    public String _removemonth(int _month, int _year) throws Exception {
        _wd(BA.NumberToString(_month), BA.NumberToString(_year), "");
        _tmpoldmonthyear = "";
        return "";
    }

    /**
     * Removes the settings for a shift name and saves. With repeated names, the last match is the
     * one removed.
     */
    public String _removeschichtbezeinstellungen(String _schichtname) throws Exception {
        List _lst = _getschichtbezogen();
        int _pos = -1;
        for (int _i = 0; _i <= _lst.getSize() - 1; _i++) {
            if (((_struschichtbezogeneeinstellungen) _lst.Get(_i)).Schichtname.equals(_schichtname)) {
                _pos = _i;
            }
        }
        if (_pos > -1) {
            _lst.RemoveAt(_pos);
            _setschichtbezogen(_lst);
        }
        return "";
    }

    /**
     * Fallback used by _splitshifts when an entry's expense field cannot be parsed. It returns the
     * first expense template whose name contains "Verpflegungsaufwand >", or an empty initialized
     * item.
     */
    public clssql._strucspesenvorlage _repairspesenguido() throws Exception {
        List _lst = global._mysql(getActivityBA())._getspesennamen();
        int _size = _lst.getSize();
        for (int _index = 0; _index < _size; _index++) {
            Object _s = _lst.Get(_index);
            clssql._strucspesenvorlage _item = global._mysql(getActivityBA())._getspesenitem(BA.ObjectToString(_s));
            if (!_item.Name.equals("-$-") && _item.Name.indexOf("Verpflegungsaufwand >") > -1) {
                return _item;
            }
        }
        clssql._strucspesenvorlage _item = new clssql._strucspesenvorlage();
        _item.Initialize();
        return _item;
    }

    public String _replacesign(String _stringtoprover, String _replacesign1, String _replacewith) throws Exception {
        // Plain text replacement, not regex, of every occurrence.
        return _stringtoprover.replace(_replacesign1, _replacewith);
    }

    /**
     * Writes the birthdays as nine sub-delimited fields per entry. A missing colour is filled with
     * the default font colour, which also changes the passed items. The cache is then reset.
     */
    public String _savebirthdaylist(List _lst) throws Exception {
        _delimitermain = "\u00bc";
        _delimitersub = "\u2555";
        String _mydata = "";
        int _size = _lst.getSize();
        for (int _x = 0; _x < _size; _x++) {
            _strucbirthday _i = (_strucbirthday) _lst.Get(_x);
            if (_i.Farbe.equals("")) {
                _i.Farbe = BA.NumberToString(modlayout._getcolorfont(getActivityBA(), "0112"));
            }
            if (!_mydata.equals("")) {
                _mydata = _mydata + _delimitermain;
            }
            String _item = _i.Name + _delimitersub + BA.NumberToString(_i.Tag) + _delimitersub
                    + BA.NumberToString(_i.Monat) + _delimitersub + BA.NumberToString(_i.Jahr) + _delimitersub;
            _item = _item + BA.ObjectToString(_i.boolErinnerung) + _delimitersub
                    + BA.NumberToString(_i.Alarmzeit) + _delimitersub;
            _item = _item + _i.Uhrzeit + _delimitersub + _i.UniqueID + _delimitersub + _i.Farbe;
            _mydata = _mydata + _item;
        }
        _wd_birtday(_mydata);
        _tmpbirthday = new List();
        return "";
    }

    /**
     * Writes each allowance as ten '$' fields joined by '|' and then resets the cache. The
     * trailing "placeholder" field is not read back by _loadshiftallowance.
     */
    public String _saveshiftallowance(List _lst) throws Exception {
        String _txt = "";
        int _size = _lst.getSize();
        for (int _i = 0; _i < _size; _i++) {
            _strucschichtschichtzuschlue4ge _item = (_strucschichtschichtzuschlue4ge) _lst.Get(_i);
            if (!_txt.equals("")) {
                _txt = _txt + "|";
            }
            _txt = _txt + _item.Schichtname + "$" + _item.Nacht_Von + "$" + _item.Nacht_Bis + "$"
                    + _item.Nacht_Wert + "$" + _item.Sonntag_Wert + "$" + _item.Feiertag_Wert + "$"
                    + _mysql._converttostring(_item.lstEigeneInaktiv, "\u00a7") + "$"
                    + _item.UniqueID + "$" + _item.Berechnungslohn + "$placeholder";
        }
        _mysql._savesetting("tmpfreetwentyeight", _txt);
        _tmpmyschichtschichtzuschlag = new List();
        return "";
    }

    /**
     * Upserts an allowance by exact Schichtname. A replaced entry keeps the id carried by the
     * passed item, while an appended one gets a fresh id.
     */
    public String _schichtschichtzuschlag_addset(_strucschichtschichtzuschlue4ge _item) throws Exception {
        _tmpmyschichtschichtzuschlag = _loadshiftallowance();
        int _lastitem = _tmpmyschichtschichtzuschlag.getSize() - 1;
        int _position = -1;
        for (int _i = 0; _i <= _lastitem; _i++) {
            _strucschichtschichtzuschlue4ge _myitem = (_strucschichtschichtzuschlue4ge) _tmpmyschichtschichtzuschlag.Get(_i);
            if (_myitem.Schichtname.equals(_item.Schichtname)) {
                _position = _i;
                break;
            }
        }
        if (_position > -1) {
            _tmpmyschichtschichtzuschlag.Set(_position, _item);
        } else {
            _item.UniqueID = _getuniqueid();
            _tmpmyschichtschichtzuschlag.Add(_item);
        }
        _saveshiftallowance(_tmpmyschichtschichtzuschlag);
        return "";
    }

    /**
     * Copies the first allowance named _allfrom under the name _allto and saves. The copy refers
     * to the same lstEigeneInaktiv list object as its source, and its UniqueID is left at "".
     */
    public String _schichtschichtzuschlag_copy(String _allfrom, String _allto) throws Exception {
        _tmpmyschichtschichtzuschlag = _loadshiftallowance();
        int _lastitem = _tmpmyschichtschichtzuschlag.getSize() - 1;
        for (int _b = 0; _b <= _lastitem; _b++) {
            _strucschichtschichtzuschlue4ge _myitem = (_strucschichtschichtzuschlue4ge) _tmpmyschichtschichtzuschlag.Get(_b);
            if (_myitem.Schichtname.equals(_allfrom)) {
                _strucschichtschichtzuschlue4ge _item = new _strucschichtschichtzuschlue4ge();
                _item.Initialize();
                _item.Feiertag_Wert = _myitem.Feiertag_Wert;
                _item.lstEigeneInaktiv = _myitem.lstEigeneInaktiv;
                _item.Nacht_Bis = _myitem.Nacht_Bis;
                _item.Nacht_Von = _myitem.Nacht_Von;
                _item.Nacht_Wert = _myitem.Nacht_Wert;
                _item.Sonntag_Wert = _myitem.Sonntag_Wert;
                _item.Berechnungslohn = _myitem.Berechnungslohn;
                _item.Schichtname = _allto;
                _tmpmyschichtschichtzuschlag.Add(_item);
                _saveshiftallowance(_tmpmyschichtschichtzuschlag);
                break;
            }
        }
        return "";
    }

    /**
     * Appends a new allowance for the shift with the global allowance values from clssql. Its
     * Berechnungslohn stays "", so _loadshiftallowance fills it with the current month's
     * calculation salary.
     */
    public String _schichtschichtzuschlag_createnew(String _schichtname) throws Exception {
        _strucschichtschichtzuschlue4ge _item = new _strucschichtschichtzuschlue4ge();
        _item.Initialize();
        clssql._struschichtzuschlag _basevalue = _mysql._getschichtzuschlaege();
        _tmpmyschichtschichtzuschlag = _loadshiftallowance();
        _item.Nacht_Von = _basevalue.Nachtschicht_Von;
        _item.Nacht_Bis = _basevalue.Nachtschicht_Bis;
        _item.Nacht_Wert = _basevalue.ValueNachtschicht;
        _item.Sonntag_Wert = _basevalue.ValueSonntag;
        _item.Feiertag_Wert = _basevalue.ValueFeiertag;
        _item.lstEigeneInaktiv.Initialize();
        _item.Schichtname = _schichtname;
        _tmpmyschichtschichtzuschlag.Add(_item);
        _saveshiftallowance(_tmpmyschichtschichtzuschlag);
        return "";
    }

    /**
     * Removes every allowance whose converted name matches either the name as given or its
     * converted form, and saves only if something was removed.
     */
    public String _schichtschichtzuschlag_delete(String _schichtname) throws Exception {
        List _newlst = new List();
        _newlst.Initialize();
        _tmpmyschichtschichtzuschlag = _loadshiftallowance();
        boolean _saveit = false;
        int _size = _tmpmyschichtschichtzuschlag.getSize();
        for (int _index = 0; _index < _size; _index++) {
            _strucschichtschichtzuschlue4ge _i = (_strucschichtschichtzuschlue4ge) _tmpmyschichtschichtzuschlag.Get(_index);
            String _storedname = global._convertshiftname(getActivityBA(), _i.Schichtname);
            if (!_storedname.equals(_schichtname) && !_storedname.equals(global._convertshiftname(getActivityBA(), _schichtname))) {
                _newlst.Add(_i);
            } else {
                _saveit = true;
            }
        }
        if (_saveit) {
            _saveshiftallowance(_newlst);
        }
        return "";
    }

    /**
     * Compares names after global._convertshiftname on both sides. If nothing matches, it returns
     * an Initialize'd default with empty values.
     */
    public _strucschichtschichtzuschlue4ge _schichtschichtzuschlag_get(String _schichtname) throws Exception {
        _strucschichtschichtzuschlue4ge _defaultval = new _strucschichtschichtzuschlue4ge();
        _defaultval.Initialize();
        _tmpmyschichtschichtzuschlag = _loadshiftallowance();
        String _name = global._convertshiftname(getActivityBA(), _schichtname);
        int _size = _tmpmyschichtschichtzuschlag.getSize();
        for (int _index = 0; _index < _size; _index++) {
            _strucschichtschichtzuschlue4ge _i = (_strucschichtschichtzuschlue4ge) _tmpmyschichtschichtzuschlag.Get(_index);
            if (global._convertshiftname(getActivityBA(), _i.Schichtname).equals(_name)) {
                return _i;
            }
        }
        return _defaultval;
    }

    public boolean _schichtschichtzuschlag_isexists(String _schichtname) throws Exception {
        _tmpmyschichtschichtzuschlag = _loadshiftallowance();
        String _name = global._convertshiftname(getActivityBA(), _schichtname);
        int _size = _tmpmyschichtschichtzuschlag.getSize();
        for (int _index = 0; _index < _size; _index++) {
            _strucschichtschichtzuschlue4ge _i = (_strucschichtschichtzuschlue4ge) _tmpmyschichtschichtzuschlag.Get(_index);
            if (global._convertshiftname(getActivityBA(), _i.Schichtname).equals(_name)) {
                return true;
            }
        }
        return false;
    }

    public List _schichtschichtzuschlag_namen() throws Exception {
        List _lst = new List();
        _lst.Initialize();
        _tmpmyschichtschichtzuschlag = _loadshiftallowance();
        int _size = _tmpmyschichtschichtzuschlag.getSize();
        for (int _index = 0; _index < _size; _index++) {
            _strucschichtschichtzuschlue4ge _i = (_strucschichtschichtzuschlue4ge) _tmpmyschichtschichtzuschlag.Get(_index);
            _lst.Add(global._convertshiftname(getActivityBA(), _i.Schichtname));
        }
        return _lst;
    }

    /**
     * Serializes the day entries of a month into Stunden, twelve sub-delimited fields per entry,
     * in the order _splitshifts reads them. The month cache is invalidated first, even if the
     * write later fails.
     */
    public String _setalldayentry(String _mymonth, String _myyear, List _lst) throws Exception {
        _delimitermain = "\u00bc";
        _delimitersub = "\u2555";
        _delimiteritems = "\u2534";
        String _output = "";
        _tmpoldmonthyear = "";
        _tmpmymonth = new List();
        int _size = _lst.getSize();
        for (int _i = 0; _i < _size; _i++) {
            _strucdayentry _item = (_strucdayentry) _lst.Get(_i);
            try {
                List _mylst = new List();
                _mylst.Initialize();
                // '-' in notes is stored as the section sign; _splitshifts swaps it back.
                String _notiz = _item.Notiz.replace("-", "\u00a7");
                if (!_item.Regeln.IsInitialized()) {
                    _item.Regeln.Initialize();
                }
                if (!_item.Pausen.IsInitialized()) {
                    _item.Pausen.Initialize();
                }
                if (!_item.Bereitschaftszeiten.IsInitialized()) {
                    _item.Bereitschaftszeiten.Initialize();
                }
                if (_item.BlinkIntervall.equals("")) {
                    _item.BlinkIntervall = BA.NumberToString(0);
                }
                try {
                    // An empty Pausen list throws on Get(0). The error is caught and logged, and
                    // the entry is still written.
                    String _firstpause = BA.ObjectToString(_item.Pausen.Get(0));
                    if (!_firstpause.equals("")) {
                        if (_firstpause.indexOf("-") == -1) {
                            _item.Pausen.Set(0, "00:00-00:00");
                        }
                    } else {
                        _item.Pausen.Set(0, "00:00-00:00");
                    }
                } catch (Exception e) {
                    ba.setLastException(e);
                    Common.LogImpl("825821212", BA.ObjectToString(Common.LastException(getActivityBA())), 0);
                }
                _mylst.Add(_item.Tag);
                _mylst.Add(_item.Arbeitszeit);
                _mylst.Add(_converttostring(_item.Pausen, _delimiteritems));
                _mylst.Add(_notiz);
                _mylst.Add(_item.Schichtfarbe);
                _mylst.Add(_item.SchichtID);
                _mylst.Add(_converttostring(_item.Regeln, _delimiteritems));
                _mylst.Add(_item.UniqueID);
                _mylst.Add(_convertspesentostring(_item.Spesen));
                _mylst.Add(_item.BlinkIntervall);
                String _bereitschaftszeiten = _converttostring(_item.Bereitschaftszeiten, _delimiteritems);
                // A blank keeps the standby field in place; _splitshifts turns the blank back into
                // an empty list.
                if (_bereitschaftszeiten.equals("")) {
                    _bereitschaftszeiten = " ";
                }
                _mylst.Add(_bereitschaftszeiten);
                _mylst.Add(_item.Schraffur);
                if (!_output.equals("")) {
                    _output = _output + _delimitermain;
                }
                _output = _output + _converttostring(_mylst, _delimitersub);
            } catch (Exception e) {
                ba.setLastException(e);
                Common.LogImpl("825821233", BA.ObjectToString(Common.LastException(getActivityBA())), 0);
            }
        }
        _wd(_mymonth, _myyear, _output);
        return "";
    }

    /**
     * Writes the seven travel fields in the order _getfahrtweg reads them, using the raw
     * delimiter, and resets the cache.
     */
    public String _setfahrtweg(_strufahrtweg _item) throws Exception {
        _delimiteritems = "\u2534";
        String _newdata = BA.ObjectToString(_item.Aktiv) + _delimiteritems + _item.FahrzeitTag
                + _delimiteritems + BA.ObjectToString(_item.IsPKW) + _delimiteritems;
        _newdata = _newdata + _item.KMTag + _delimiteritems + _item.PreisMonatskarte + _delimiteritems
                + _item.StauTag + _delimiteritems;
        _newdata = _newdata + _item.Verbrauch;
        global._mysql(getActivityBA())._savesetting("tmpfreethirtyone", _newdata);
        _tmpfahrtweg = new _strufahrtweg();
        return "";
    }

    /**
     * Writes the presets as "X" followed by key/value pairs. The "X" check, not an empty check,
     * decides when a main delimiter is needed between pairs.
     */
    public String _setintervall(Map _mymap) throws Exception {
        _delimitermain = "\u00bc";
        _delimitersub = "\u2555";
        String _output = _startstring;
        List _keys = _mymap.Keys();
        int _size = _keys.getSize();
        for (int _index = 0; _index < _size; _index++) {
            String _i = BA.ObjectToString(_keys.Get(_index));
            if (!_output.equals(_startstring)) {
                _output = _output + _delimitermain;
            }
            _output = _output + _i + _delimitersub + BA.ObjectToString(_mymap.Get(_i));
        }
        global._mysql(getActivityBA())._savesetting("PresetsInterval", _output);
        return "";
    }

    /**
     * Saves the shift-related settings with the "X" prefix. An uninitialized list writes nothing.
     * Only name, flag and standby times are written, so on the next uncached read each entry gets
     * a freshly generated UID.
     */
    public String _setschichtbezogen(List _lst) throws Exception {
        if (_lst.IsInitialized()) {
            String _output = _startstring;
            int _size = _lst.getSize();
            for (int _i = 0; _i < _size; _i++) {
                _struschichtbezogeneeinstellungen _item = (_struschichtbezogeneeinstellungen) _lst.Get(_i);
                List _mylst = new List();
                _mylst.Initialize();
                if (!_item.lstBereitschaftszeiten.IsInitialized()) {
                    _item.lstBereitschaftszeiten.Initialize();
                }
                _mylst.Add(_item.Schichtname);
                _mylst.Add(_item.NichtZuGesamtstundenBerechnen);
                _mylst.Add(_converttostring(_item.lstBereitschaftszeiten, _delimiteritems));
                String _txt = _mysql._converttostring(_mylst, _delimitersub);
                if (!_output.equals(_startstring)) {
                    _output = _output + _delimitermain;
                }
                _output = _output + _txt;
            }
            _mysql._savesetting("tmpfreetwo", _output);
        }
        return "";
    }

    public String _setzuschlagsstundenlohnmonat(int _month, int _year, String _value) throws Exception {
        List _lst = _loadzuschlagsstundenlohn();
        if (!_lst.IsInitialized()) {
            _lst.Initialize();
        }
        // the regular wage is not stored as a monthly override
        String _newvalue = (global._mysql(getActivityBA())._getlohngehaltwert().equals(_value) ? "" : _value).replace(",", ".");
        // All entries for the month are updated, but a new entry is appended only if none existed.
        boolean _setted = false;
        int _size = _lst.getSize();
        for (int _i = 0; _i < _size; _i++) {
            _strumonatswert _itemsaved = (_strumonatswert) _lst.Get(_i);
            if (_itemsaved.Monat == _month && _itemsaved.Jahr == _year) {
                _setted = true;
                _itemsaved.Value = _newvalue;
            }
        }
        // The swap to the calculation salary happens after the update loop. For example, if the
        // regular wage is entered for an existing month that entry stores "", while a new month
        // stores the salary itself.
        if (_newvalue.equals("")) {
            _newvalue = global._mysql(getActivityBA())._getberechnungsgehalt(_month, _year);
        }
        if (!_setted) {
            _strumonatswert _itemnew = new _strumonatswert();
            _itemnew.Initialize();
            _itemnew.Jahr = _year;
            _itemnew.Monat = _month;
            _itemnew.Value = _newvalue;
            _lst.Add(_itemnew);
        }
        _writezuschlagsstundenlohn(_lst);
        return "";
    }

    /**
     * Parses a month's stored string into day entries. The int parameters become Monat and Jahr of
     * each entry. Parsing stops at the first empty entry, and an entry that throws is logged and
     * skipped.
     */
    public List _splitshifts(String _mysplitshift, int _firstposition, int _secondposition) throws Exception {
        List _lst = Common.ArrayToList(Regex.Split(_delimitermain, _mysplitshift));
        List _lstmain = _mysql._getschichtnamen();
        List _lstall = new List();
        _lstall.Initialize();
        int _size = _lst.getSize();
        for (int _index = 0; _index < _size; _index++) {
            String _i = BA.ObjectToString(_lst.Get(_index));
            if (_i.equals("")) {
                break;
            }
            List _listitem = new List();
            _listitem.Initialize();
            _strucdayentry _item = new _strucdayentry();
            _item.Initialize();
            try {
                _listitem.AddAll(Common.ArrayToList(Regex.Split(_delimitersub, _i)));
                String _notiz = BA.ObjectToString(_listitem.Get(3)).replace("\u00a7", "-");
                _item.Tag = (int) BA.ObjectToNumber(_listitem.Get(0));
                _item.Arbeitszeit = BA.ObjectToString(_listitem.Get(1));
                _item.Pausen = _mysql._converttolistsetting(BA.ObjectToString(_listitem.Get(2)), _delimiteritems);
                _item.Notiz = _notiz;
                _item.Schichtfarbe = BA.ObjectToString(_listitem.Get(4));
                _item.SchichtID = BA.ObjectToString(_listitem.Get(5));
                _item.Regeln = _mysql._converttolistsetting(BA.ObjectToString(_listitem.Get(6)), _delimiteritems);
                _item.UniqueID = BA.ObjectToString(_listitem.Get(7));
                _item.Monat = _firstposition;
                _item.Jahr = _secondposition;
                if (_item.Notiz.equals("null")) {
                    _item.Notiz = "";
                }
                try {
                    _item.Spesen = _convertspesenstringtoitem(BA.ObjectToString(_listitem.Get(8)));
                } catch (Exception e) {
                    ba.setLastException(e);
                    Common.LogImpl("825690146", "Kompatibilit\u00e4tsmodus gestartet", Colors.Green);
                    _item.Spesen = _repairspesenguido();
                }
                try {
                    String _firstpause = BA.ObjectToString(_item.Pausen.Get(0));
                    if (!_firstpause.equals("")) {
                        if (_firstpause.indexOf("-") == -1) {
                            _item.Pausen.Set(0, "00:00-00:00");
                        }
                    } else {
                        _item.Pausen.Set(0, "00:00-00:00");
                    }
                } catch (Exception e) {
                    ba.setLastException(e);
                    Common.LogImpl("825690159", BA.ObjectToString(Common.LastException(getActivityBA())), 0);
                }
                // Older 10- or 11-field entries are padded to twelve fields, so that indexes 10
                // and 11 can be read below.
                if (_listitem.getSize() == 10) {
                    _listitem.Add("");
                }
                if (_listitem.getSize() == 11) {
                    _listitem.Add("");
                }
                if (_listitem.Get(9).equals("placeholder") || _listitem.Get(9).equals("")) {
                    _listitem.Set(9, "0");
                }
                if (_listitem.Get(10).equals("placeholder") || _listitem.Get(10).equals(" ")) {
                    _listitem.Set(10, "");
                }
                _item.BlinkIntervall = BA.ObjectToString(_listitem.Get(9));
                _item.Bereitschaftszeiten = _mysql._converttolistsetting(BA.ObjectToString(_listitem.Get(10)), _delimiteritems);
                _item.Schraffur = BA.ObjectToString(_listitem.Get(11));
                // An empty id becomes 99, and such an entry is kept only if the shift-name list
                // has at least 100 names.
                if (_item.SchichtID.equals("")) {
                    _item.SchichtID = BA.NumberToString(99);
                }
                int _schichtindex = (int) Double.parseDouble(_item.SchichtID);
                // Entries whose shift index is past the end of the shift-name list, or whose name
                // there is "-$-", are dropped from the result.
                if (_schichtindex <= _lstmain.getSize() - 1) {
                    for (int _x = 0; _x <= _item.Pausen.getSize() - 1; _x++) {
                        if (BA.ObjectToString(_item.Pausen.Get(_x)).equals("00:00")) {
                            _item.Pausen.Set(_x, "00:00-00:00");
                        }
                    }
                    if (!_lstmain.Get(_schichtindex).equals("-$-")) {
                        _item.Schichtname = BA.ObjectToString(_lstmain.Get(_schichtindex));
                        _lstall.Add(_item);
                    }
                }
            } catch (Exception e) {
                ba.setLastException(e);
                Common.LogImpl("825690193", BA.ObjectToString(Common.LastException(getActivityBA())), 0);
            }
        }
        return _lstall;
    }

    public String _stopfastread() throws Exception {
        _isfastread = false;
        return "";
    }

    /**
     * Saves one day entry. With a non-empty UniqueID, it replaces the matching entry, giving it a
     * fresh id, and saves. With an empty id, it adds the entry as new. The after-save hook runs in
     * both cases, even when the id was not found and nothing was written.
     */
    public String _tageseintrag_addset(String _mymonth, String _myyear, _strucdayentry _item) throws Exception {
        List _lst = _getalldayentry(_mymonth, _myyear);
        if (_item.UniqueID == null) {
            _item.UniqueID = "";
        }
        if (!_item.UniqueID.equals("")) {
            for (int _i = 0; _i <= _lst.getSize() - 1; _i++) {
                if (((_strucdayentry) _lst.Get(_i)).UniqueID.equals(_item.UniqueID)) {
                    // The replaced entry gets a new id, so an id held by the caller from before no
                    // longer finds it.
                    _item.UniqueID = _getuniqueid();
                    _lst.Set(_i, _item);
                    _setalldayentry(_mymonth, _myyear, _lst);
                    break;
                }
            }
            modafterevent._after_save_shift(getActivityBA());
            return "";
        }
        _item.UniqueID = _getuniqueid();
        // An entry filled in without Initialize keeps its values and its new id; only the fields
        // left unset take Initialize's defaults.
        if (!_item.IsInitialized) {
            _item.IsInitialized = true;
            _item.SchichtID = _item.SchichtID == null ? "" : _item.SchichtID;
            _item.Schichtfarbe = _item.Schichtfarbe == null ? "" : _item.Schichtfarbe;
            _item.Pausen = _item.Pausen == null ? new List() : _item.Pausen;
            _item.Bereitschaftszeiten = _item.Bereitschaftszeiten == null ? new List() : _item.Bereitschaftszeiten;
            _item.Notiz = _item.Notiz == null ? "" : _item.Notiz;
            _item.Arbeitszeit = _item.Arbeitszeit == null ? "" : _item.Arbeitszeit;
            _item.Schichtname = _item.Schichtname == null ? "" : _item.Schichtname;
            _item.Spesen = _item.Spesen == null ? new clssql._strucspesenvorlage() : _item.Spesen;
            _item.BlinkIntervall = _item.BlinkIntervall == null ? "" : _item.BlinkIntervall;
            _item.Schraffur = _item.Schraffur == null ? "" : _item.Schraffur;
            _item.Regeln = _item.Regeln == null ? new List() : _item.Regeln;
        }
        if (!_item.Regeln.IsInitialized()) {
            _item.Regeln.Initialize();
        }
        if (!_item.Pausen.IsInitialized()) {
            _item.Pausen.Initialize();
        }
        if (!_item.Bereitschaftszeiten.IsInitialized()) {
            _item.Bereitschaftszeiten.Initialize();
        }
        if (_item.Schichtfarbe.equals("")) {
            // The colour array is indexed from 0 while SchichtID is counted from 1. For example,
            // SchichtID "2" takes arrSchichtFarbe index 1.
            _item.Schichtfarbe = BA.ObjectToString(modlayout._color.arrSchichtFarbe.Get((int) (Double.parseDouble(_item.SchichtID) - 1.0)));
        }
        _lst.Add(_item);
        _setalldayentry(_mymonth, _myyear, _lst);
        // Set only on the add path, not when an existing entry is replaced.
        svcwebsync._only_export = true;
        modafterevent._after_save_shift(getActivityBA());
        return "";
    }

    public List _tageseintrag_allinmonth_load(String _mymonth, String _myyear) throws Exception {
        return _getalldayentry(_mymonth, _myyear);
    }

    public String _tageseintrag_allinmonth_save(String _mymonth, String _myyear, List _lst) throws Exception {
        _setalldayentry(_mymonth, _myyear, _lst);
        return "";
    }

    /**
     * Deletes the entry with the given id; with duplicates, the last match is removed. The save
     * and the after-delete hook run only when something was removed.
     */
    public String _tageseintrag_delete(String _mymonth, String _myyear, String _uniqueid) throws Exception {
        List _lst = _getalldayentry(_mymonth, _myyear);
        int _n = -1;
        for (int _x = 0; _x <= _lst.getSize() - 1; _x++) {
            if (((_strucdayentry) _lst.Get(_x)).UniqueID.equals(_uniqueid)) {
                _n = _x;
            }
        }
        if (_n > -1) {
            _lst.RemoveAt(_n);
            _setalldayentry(_mymonth, _myyear, _lst);
            modafterevent._after_delete_shift(getActivityBA());
        }
        return "";
    }

    /**
     * If no entry matches, it returns a new struct without calling Initialize, so IsInitialized is
     * false and the other fields are null.
     */
    public _strucdayentry _tageseintrag_get(String _mymonth, String _myyear, String _uniqueid) throws Exception {
        List _lst = _getalldayentry(_mymonth, _myyear);
        _strucdayentry _item = new _strucdayentry();
        int _size = _lst.getSize();
        for (int _x = 0; _x < _size; _x++) {
            _strucdayentry _i = (_strucdayentry) _lst.Get(_x);
            if (_i.UniqueID.equals(_uniqueid)) {
                return _i;
            }
        }
        return _item;
    }

    /**
     * Returns the ids of a day's entries, ordered by start hour unless the show settings turn
     * sorting off. Arbeitszeit must have at least two characters.
     */
    public List _tageseintrag_getuniqueids(String _mymonth, String _myyear, int _day) throws Exception {
        List _lst = _getalldayentry(_mymonth, _myyear);
        List _k = new List();
        _k.Initialize();
        List _counterlst = new List();
        _counterlst.Initialize();
        List _orgs = new List();
        _orgs.Initialize();
        int _i = 0;
        int _size = _lst.getSize();
        for (int _n = 0; _n < _size; _n++) {
            _strucdayentry _item = (_strucdayentry) _lst.Get(_n);
            if (_item.Tag == _day) {
                _k.Add(_item.UniqueID);
                // start hour plus original position, used for sorting
                _counterlst.Add(_item.Arbeitszeit.substring(0, 2) + "|" + BA.NumberToString(_i));
                _i++;
            }
        }
        if (global._mysql(getActivityBA())._getshowsettings().DontSortAfterTime && !_force_sorting_shifts) {
            return _k;
        }
        // Keys are sorted as strings. For example, ["22|0", "06|1"] sorts to ["06|1", "22|0"], so
        // the second entry's id comes first. Within the same hour the positions also compare as
        // text, so "08|10" comes before "08|2".
        _counterlst.Sort(true);
        for (int _x = 0; _x <= _counterlst.getSize() - 1; _x++) {
            _orgs.Add(_k.Get((int) Double.parseDouble(Regex.Split("\\|", BA.ObjectToString(_counterlst.Get(_x)))[1])));
        }
        _force_sorting_shifts = false;
        return _orgs;
    }

    /**
     * Clears every month listed by clssql._getmonth, each given as "month|year".
     */
    public String _tageseintrag_removeall() throws Exception {
        List _lst = _mysql._getmonth();
        int _size = _lst.getSize();
        for (int _index = 0; _index < _size; _index++) {
            String _i = BA.ObjectToString(_lst.Get(_index));
            String[] _parts = Regex.Split("\\|", _i);
            _tageseintrag_removemonth(_parts[0], _parts[1]);
        }
        _tmpoldmonthyear = "";
        return "";
    }

    public String _tageseintrag_removemonth(String _mymonth, String _myyear) throws Exception {
        _wd(_mymonth, _myyear, "");
        _tmpoldmonthyear = "";
        return "";
    }

    public String _tageseintrag_reset() throws Exception {
        _tmpoldmonthyear = "";
        return "";
    }

    /**
     * Only updates an existing row, so a month without a row is left unchanged. changed='x' marks
     * the row, and the arguments are added in the order of the placeholders: data, year, month.
     */
    public String _wd(String _month, String _year, String _data) throws Exception {
        // apostrophes are stored as cent signs and restored in rd
        String _mydata = _data.replace("'", "\u00a2");
        String _query = "UPDATE " + _mysql._tabledata + " SET Stunden=?, changed='x' WHERE Jahr=? AND Monat=?";
        List _args = new List();
        _args.Initialize();
        _args.Add(_mydata);
        _args.Add(_year);
        _args.Add(_month);
        _mysql._mysql.ExecNonQuery2(_query, _args);
        global._dosyncextern = true;
        return "";
    }

    public String _wd_birtday(String _data) throws Exception {
        // Prepends "X" so that _rd_birtday accepts the value on the next read.
        _mysql._savesetting("tmpfreeone", _startstring + _data);
        global._dosyncextern = true;
        return "";
    }

    public String _wd_rule(String _data) throws Exception {
        // Prepends "X" so that _proofforupdateshiftmonthrules treats the rules as converted.
        _mysql._savesetting("tmpfreethree", _startstring + _data);
        global._dosyncextern = true;
        return "";
    }

    /**
     * Writes "year&month&value" entries joined by '|' with a leading marker character, which
     * _loadzuschlagsstundenlohn requires before it parses anything.
     */
    public String _writezuschlagsstundenlohn(List _lst) throws Exception {
        String _output = "";
        int _size = _lst.getSize();
        for (int _i = 0; _i < _size; _i++) {
            _strumonatswert _item = (_strumonatswert) _lst.Get(_i);
            if (!_output.equals("")) {
                _output = _output + "|";
            }
            _output = _output + BA.NumberToString(_item.Jahr) + "&" + BA.NumberToString(_item.Monat) + "&" + _item.Value;
        }
        String _txt = "\u2569" + _output;
        _mysql._savesetting("tmpfreethirty", _txt);
        return "";
    }

    /**
     * The travel values are kept as the strings stored in the setting. Initialize leaves them
     * empty, whereas _getfahrtweg fills "0" when nothing is stored.
     */
    public static class _strufahrtweg {
        public boolean IsInitialized;
        public boolean Aktiv;
        public boolean IsPKW;
        public String FahrzeitTag;
        public String KMTag;
        public String StauTag;
        public String Verbrauch;
        public String PreisMonatskarte;

        public void Initialize() {
            IsInitialized = true;
            Aktiv = false;
            IsPKW = false;
            FahrzeitTag = "";
            KMTag = "";
            StauTag = "";
            Verbrauch = "";
            PreisMonatskarte = "";
        }

        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }
    }

    public static class _struxinfo {
        public boolean IsInitialized;
        public String Name;
        public int Typ;
        public String BetragTyp;
        public String Betrag;
        public String Quelle;
        public boolean Brutto;
        public boolean Exists;
        public String VonBis;
        public String Datum;

        public void Initialize() {
            IsInitialized = true;
            Name = "";
            Typ = 0;
            BetragTyp = "";
            Betrag = "";
            Quelle = "";
            Brutto = false;
            Exists = false;
            VonBis = "";
            Datum = "";
        }

        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }
    }

    public static class _struschichtbezogeneeinstellungen {
        public boolean IsInitialized;
        public String Schichtname;
        public List lstBereitschaftszeiten;
        public boolean NichtZuGesamtstundenBerechnen;
        public String UID;

        public void Initialize() {
            IsInitialized = true;
            Schichtname = "";
            UID = "";
            lstBereitschaftszeiten = new List();
            NichtZuGesamtstundenBerechnen = false;
        }

        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }
    }

    public static class _struschichtitem {
        public boolean IsInitialized;
        public String Name;
        public String Farbe;
        public clsschicht._struschichtzeiten Schichtzeiten;
        public _strucalcvalues CalcValues;

        public void Initialize() {
            IsInitialized = true;
            Name = "";
            Farbe = "";
            Schichtzeiten = new clsschicht._struschichtzeiten();
            CalcValues = new _strucalcvalues();
        }

        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }
    }

    /**
     * Value "" or "0" means no override for that month, so _getzuschlagsstundenlohnmonat falls
     * back to its base wage.
     */
    public static class _strumonatswert {
        public boolean IsInitialized;
        public int Monat;
        public int Jahr;
        public String Value;

        public void Initialize() {
            IsInitialized = true;
            Monat = 0;
            Jahr = 0;
            Value = "";
        }

        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }
    }

    /**
     * VonBis is "", a single period, or "MMYYYY-MMYYYY", as read by _getmonthruleaftermonth.
     * IsMonatActivated counts only when IsMonat is set.
     */
    public static class _strushiftrule {
        public boolean IsInitialized;
        public String UniqueID;
        public String Name;
        public boolean IsMonat;
        public boolean Abzug;
        public String ValUnit;
        public String Value;
        public int Quelle;
        public boolean Brutto;
        public boolean IsMonatActivated;
        public String VonBis;
        public boolean VersetztBezahlt;
        public String Prozent;
        public String tmp2;
        public String tmp3;

        public void Initialize() {
            IsInitialized = true;
            UniqueID = "";
            Name = "";
            IsMonat = false;
            Abzug = false;
            ValUnit = "";
            Value = "";
            Quelle = 0;
            Brutto = false;
            IsMonatActivated = false;
            VersetztBezahlt = false;
            Prozent = "";
            tmp2 = "";
            tmp3 = "";
            VonBis = "";
        }

        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }
    }

    /**
     * Jahr 0 means the birth year is unknown, and _calcbirthday then returns "". Farbe is a colour
     * number stored as a string.
     */
    public static class _strucbirthday {
        public boolean IsInitialized;
        public int Tag;
        public int Monat;
        public int Jahr;
        public String Name;
        public boolean boolErinnerung;
        public long Alarmzeit;
        public String Uhrzeit;
        public String Farbe;
        public String UniqueID;

        public void Initialize() {
            IsInitialized = true;
            Tag = 0;
            Monat = 0;
            Jahr = 0;
            Name = "";
            boolErinnerung = false;
            Alarmzeit = 0L;
            Uhrzeit = "";
            Farbe = "";
            UniqueID = "";
        }

        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }
    }

    /**
     * Tag is the day of the month counted from 1. Monat and Jahr are filled when a month is parsed
     * but are not stored. SchichtID is a numeric string indexing the shift-name list.
     */
    public static class _strucdayentry {
        public boolean IsInitialized;
        public int Tag;
        public String SchichtID;
        public String Schichtfarbe;
        public List Pausen;
        public List Bereitschaftszeiten;
        public String Notiz;
        public String Arbeitszeit;
        public String Schichtname;
        public String UniqueID;
        public clssql._strucspesenvorlage Spesen;
        public int Monat;
        public int Jahr;
        public String BlinkIntervall;
        public String Schraffur;
        public List Regeln;

        public void Initialize() {
            IsInitialized = true;
            Tag = 0;
            SchichtID = "";
            Schichtfarbe = "";
            Pausen = new List();
            Bereitschaftszeiten = new List();
            Notiz = "";
            Arbeitszeit = "";
            Schichtname = "";
            UniqueID = "";
            Spesen = new clssql._strucspesenvorlage();
            Monat = 0;
            Jahr = 0;
            BlinkIntervall = "";
            Schraffur = "";
            Regeln = new List();
        }

        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }
    }

    public static class _strucalcvalues {
        public boolean IsInitialized;
        public boolean IsZeitkonto;
        public boolean IsUberstunden;
        public boolean IsSpesen;
        public boolean IsZuschlaege;
        public boolean IsVollVersteuert;
        public boolean IsSozialabgaben;

        public void Initialize() {
            IsInitialized = true;
            IsZeitkonto = false;
            IsUberstunden = false;
            IsSpesen = false;
            IsZuschlaege = false;
            IsVollVersteuert = false;
            IsSozialabgaben = false;
        }

        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }
    }

    /**
     * Matching uses Schichtname, after global._convertshiftname in the lookups. Aktiv is not part
     * of the saved string, so it returns false after a reload.
     */
    public static class _strucschichtschichtzuschlue4ge {
        public boolean IsInitialized;
        public String Schichtname;
        public String Nacht_Von;
        public String Nacht_Bis;
        public String Nacht_Wert;
        public String Sonntag_Wert;
        public String Feiertag_Wert;
        public List lstEigeneInaktiv;
        public String UniqueID;
        public String Berechnungslohn;
        public boolean Aktiv;

        public void Initialize() {
            IsInitialized = true;
            Nacht_Von = "";
            Nacht_Bis = "";
            Nacht_Wert = "";
            Sonntag_Wert = "";
            Feiertag_Wert = "";
            lstEigeneInaktiv = new List();
            Schichtname = "";
            Berechnungslohn = "";
            UniqueID = "";
            Aktiv = false;
        }

        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }
    }

    @Override
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        BA.senderHolder.set(sender);
        return BA.SubDelegator.SubNotFound;
    }
}
