package velveto.VerdienstplanerTrail;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;

// Database helpers for shift lists, extra pay items, monthly extras and
// related settings.
public class clssql extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    public Common __c = null;
    public String _tabledata = "";
    public global _global = null;

    public static class _strucspesenvorlage {
        public boolean IsInitialized;
        public String Name;
        public String Wert;
        public String Bild;
        public String UID;

        public void Initialize() {
            IsInitialized = true;
            Name = "";
            Wert = "";
            Bild = "";
            UID = "";
        }

        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }
    }

    public String _updateschichten() throws Exception{
        String _zeitenschichten = "";
        List _lstschichten = new List();
        String _schichtname = "";
        int _index = 0;
        clsschicht._struschichtzeiten _struschichtzeiten = null;
        clsschicht._struschichtzeititem _item = null;
        String[] _zeiten = null;

        // The migration runs only while "tmpfreeelf" is empty; once it holds a value, repeated
        // calls leave the stored shift times alone.
        _zeitenschichten = _getsetting("tmpfreeelf");
        _lstschichten.Initialize();
        if ((_zeitenschichten).equals("")) { 
            final List _schichtnamen = _getschichtnamen();
            int _count = _schichtnamen.getSize();
            for (int _n = 0;_n < _count ;_n++){
                _schichtname = BA.ObjectToString(_schichtnamen.Get(_n));
                if ((_schichtname).equals("-1") || (_schichtname).equals("-$-")) { 
                    // placeholder entries are skipped
                }
                else {
                    // The list position minus one selects the matching entry in the
                    // "ZeitenSchichten" setting, so that setting has no slot for the first name; a
                    // name at position 0 gives index -1 and Get fails. IndexOf returns the first
                    // match, so a repeated name always reads the times of its first occurrence.
                    _index = _schichtnamen.IndexOf((Object)(_schichtname))-1;
                    _struschichtzeiten = new clsschicht._struschichtzeiten();
                    _struschichtzeiten.Initialize();
                    _struschichtzeiten.lstZeiten.Initialize();
                    _item = new clsschicht._struschichtzeititem();
                    _item.Initialize();
                    _struschichtzeiten.Name = _schichtname;
                    // Each entry must have the form "start-end"; an entry without a dash makes the
                    // access to index 1 below throw, and the exception leaves this method before
                    // anything is written to the database.
                    _zeiten = anywheresoftware.b4a.keywords.Common.Regex.Split("-",BA.ObjectToString(_converttolistsetting(_getsetting("ZeitenSchichten"),global._seperator).Get(_index)));
                    _item.Startzeit = _zeiten[(int)(0)];
                    _item.Endezeit = _zeiten[(int)(1)];
                    // Every migrated shift starts with a fixed 30-minute break and zero extra
                    // minutes, whatever the old setting held.
                    _item.Pausezeit = "30";
                    _item.Minuten = "0";
                    _struschichtzeiten.lstZeiten.Add((Object)(_item));
                    _lstschichten.Add((Object)(_struschichtzeiten));
                }
            }
            // The list is written even when every name was a placeholder and it stayed empty.
            _setschichtzeitendb(_lstschichten);
        }
        return "";
    }
    public String  _updatespesenwecker() throws Exception{
        int _i = 0;
        String _data = "";
        String _data2 = "";

        _createcolumn("Wecker",_tabledata);
        // one entry per day of the month
        {
            final int step = 1;
            final int limit = (int) (31);
            for (_i = (int) (1) ; (step > 0 && _i <= limit) || (step < 0 && _i >= limit); _i += step) {
                if ((_data).equals("")) { 
                    _data = "00:00-00:00$00:00-00:00";
                }
                else {
                    _data = _data+"|"+"00:00-00:00$00:00-00:00";
                }
                if ((_data2).equals("")) { 
                    _data2 = "0-0";
                }
                else {
                    _data2 = _data2+"|"+"0-0";
                }
            }
        };
        // The UPDATE has no WHERE clause, so every row of the table gets the same default alarm
        // times, and any Wecker values already in the table are overwritten.
        _exec("UPDATE "+_tabledata+" SET Wecker='"+_data+"'");
        return "";
    }
    public String  _updatetagespauschale() throws Exception{
        _createcolumn("Tagespauschale",_tabledata);
        // Every row's Tagespauschale is cleared to an empty string, not just rows the new column
        // was added to.
        _exec("UPDATE "+_tabledata+" SET Tagespauschale=''");
        return "";
    }
    public String  _updatetagzusatz() throws Exception{
        int _i = 0;
        String _data = "";

        _createcolumn("TagZusatz",_tabledata);
        // one entry per day of the month
        {
            final int step = 1;
            final int limit = (int) (31);
            for (_i = (int) (1) ; (step > 0 && _i <= limit) || (step < 0 && _i >= limit); _i += step) {
                if ((_data).equals("")) { 
                    _data = "0-0";
                }
                else {
                    _data = _data+"|"+"0-0";
                }
            }
        };
        // As with Wecker, all rows get 31 "0-0" entries, and existing TagZusatz values are
        // replaced.
        _exec("UPDATE "+_tabledata+" SET TagZusatz='"+_data+"'");
        return "";
    }
    public String  _writelog(String _msg) throws Exception{
        if ((global._logclssql)) { 
            // Logging happens only when the global clssql log flag is set; otherwise the message
            // is dropped.
            anywheresoftware.b4a.keywords.Common.LogImpl("824051714","clsSQL : "+_msg,anywheresoftware.b4a.keywords.Common.Colors.Blue);
        }
        return "";
    }
    public clssqlex._struxinfo  _xtraget(String _name) throws Exception{
        clssqlex._struxinfo _xinfo = null;
        anywheresoftware.b4a.objects.collections.List _list = null;
        int _i = 0;
        String _tmp = "";

        _list = _getxtralist();
        _xinfo = new clssqlex._struxinfo();
        _xinfo.Initialize();
        // The marker name "--1--" stays only when the extra list is empty. On a miss the loop has
        // already overwritten _xinfo with the last list item, so that item is returned with Exists
        // left as it was; callers should test Exists rather than Name.
        _xinfo.Name = "--1--";
        _tmp = _name.trim();
        {
            final int step = 1;
            final int limit = (int) (_list.getSize()-1);
            for (_i = (int) (0) ; (step > 0 && _i <= limit) || (step < 0 && _i >= limit) ; _i = ((int)(0 + _i + step)) ) {
                _xinfo = (clssqlex._struxinfo) _list.Get(_i);
                // Names are compared after trimming both sides, so leading or trailing spaces
                // never prevent a match.
                if ((_xinfo.Name.trim()).equals(_tmp.trim())) { 
                    _xinfo.Exists = anywheresoftware.b4a.keywords.Common.True;
                    break;
                }
            }
        }
;
        return _xinfo;
    }
    public anywheresoftware.b4a.objects.collections.List  _xtragetitemsfromschicht(String _schicht) throws Exception{
        anywheresoftware.b4a.objects.collections.List _list = null;
        anywheresoftware.b4a.objects.collections.List _itemslist = null;
        anywheresoftware.b4a.objects.collections.List _dbxtralist = null;
        anywheresoftware.b4a.objects.collections.List _dblst = null;
        int _idx = 0;
        int _i = 0;
        String _tmpuid = "";

        _list = _getschichtnames();
        // The shift's position in the name list is the index into the "|"-separated XtraSettings
        // entries; the two lists must stay in the same order.
        _idx = _list.IndexOf((Object)(_schicht));
        if ((_idx != -1)) { 
            try {
                _dbxtralist = _converttolistsetting(_getsetting("XtraSettings"),"\\|");
            } 
            catch (Exception e) {
                ba.setLastException(e);
                // When XtraSettings cannot be read, the full list of shift names is returned in
                // place of items.
                return _list;
            }
            try {
                _itemslist = anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split("\\$",BA.ObjectToString(_dbxtralist.Get(_idx))));
                _list = new anywheresoftware.b4a.objects.collections.List();
                _list.Initialize();
                _dblst = global._mysqlex(getActivityBA())._getshiftruleuniques();
                // If the rule lookup gives back an uninitialised list, the stored items are
                // returned unfiltered; otherwise only UIDs found among the shift rules survive, in
                // their stored order.
                if ((_dblst.IsInitialized())) { 
                    // keep only items that still exist as shift rules
                    {
                        final int step = 1;
                        final int limit = (int) (_itemslist.getSize()-1);
                        for (_i = (int) (0) ; (step > 0 && _i <= limit) || (step < 0 && _i >= limit); _i += step) {
                            _tmpuid = BA.ObjectToString(_itemslist.Get(_i));
                            if ((_dblst.IndexOf((Object)(_tmpuid))>-1)) { 
                                _list.Add((Object)(_tmpuid));
                            }
                        }
                    };
                    return _list;
                }
                else {
                    return _itemslist;
                }
            } 
            catch (Exception e) {
                ba.setLastException(e);
                // On any error while splitting or filtering, the whole XtraSettings list for all
                // shifts is returned, not just this shift's entry.
                _list = _dbxtralist;
            };
        };
        // An unknown shift name reaches this point and returns the shift name list unchanged.
        return _list;
    }
    public anywheresoftware.b4a.objects.collections.List  _xtragetnameslist() throws Exception{
        anywheresoftware.b4a.objects.collections.List _newlist = null;
        anywheresoftware.b4a.objects.collections.List _list = null;
        anywheresoftware.b4a.objects.collections.List _tmplist = null;
        int _i = 0;
        String _tmp = "";
        String _uid = "";

        _newlist = new anywheresoftware.b4a.objects.collections.List();
        _newlist.Initialize();
        _list = new anywheresoftware.b4a.objects.collections.List();
        _list.Initialize();
        _list.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split("\\$",_getsetting("XtraValues"))));
        // Regex.Split always gives at least one element, so this empty branch only matters if the
        // split returns nothing.
        if ((_list.getSize()==0)) { 
            _newlist = _list;
        }
        else {
            {
                final int step = 1;
                final int limit = (int) (_list.getSize()-1);
                for (_i = (int) (0) ; (step > 0 && _i <= limit) || (step < 0 && _i >= limit); _i += step) {
                    _tmp = BA.ObjectToString(_list.Get(_i));
                    _tmplist = anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split("\\|",_tmp));
                    // Each entry is "uid|name|...". An entry with no "|" makes the later Get(1)
                    // fail, and an empty uid makes substring(0,1) throw, so stored entries must
                    // carry a non-empty uid and a name.
                    _uid = BA.ObjectToString(_tmplist.Get((int) (0)));
                    // empty entries and monthly items (marked with §) are skipped
                    if (!((_tmp).equals("") || (_uid.substring((int) (0),(int) (1))).equals("§"))) { 
                        // Output items are "name$uid", with the name first so lists can show it
                        // directly.
                        _newlist.Add((Object)(BA.ObjectToString(_tmplist.Get((int) (1)))+"$"+BA.ObjectToString(_tmplist.Get((int) (0)))));
                    }
                }
            }
;
        };
        return _newlist;
    }
    public boolean  _xtraisitems(String _schicht) throws Exception{
        anywheresoftware.b4a.objects.collections.List _list = null;
        anywheresoftware.b4a.objects.collections.List _dblst = null;
        anywheresoftware.b4a.objects.collections.List _list2 = null;
        int _i = 0;

        _list = _xtragetitemsfromschicht(_schicht);
        if ((_list.getSize()==0)) { 
            return anywheresoftware.b4a.keywords.Common.False;
        }
        else if(((_list.Get((int) (0))).equals((Object)("0")) || (_list.Get((int) (0))).equals((Object)("-1")) || (_list.Get((int) (0))).equals((Object)("-2")))) { 
            return anywheresoftware.b4a.keywords.Common.False;
        }
        else {
            _dblst = global._mysqlex(getActivityBA())._getshiftruleuniques();
            // With an uninitialised rule list nothing can be checked, so the shift is treated as
            // having items.
            if ((_dblst.IsInitialized())) { 
                {
                    final int step = 1;
                    final int limit = (int) (_list.getSize()-1);
                    for (_i = (int) (0) ; (step > 0 && _i <= limit) || (step < 0 && _i >= limit); _i += step) {
                        if ((_dblst.IndexOf((Object)(BA.ObjectToString(_list.Get(_i))))>-1)) { 
                            return anywheresoftware.b4a.keywords.Common.True;
                        }
                    }
                };
                // none of the stored items exists anymore: reset the shift's items
                _list2 = new anywheresoftware.b4a.objects.collections.List();
                _list2.Initialize();
                _list2.Add((Object)("0"));
                // This writes the settings back as a side effect of a query: a shift whose items
                // all vanished is marked "0" so later calls take the early exit.
                _xtrasetitemsinschicht(_schicht,_list2);
                return anywheresoftware.b4a.keywords.Common.False;
            }
            else {
                return anywheresoftware.b4a.keywords.Common.True;
            }
        }
    }
    public clssqlex._struxinfo  _xtramonthget(String _name) throws Exception{
        clssqlex._struxinfo _xinfo = null;
        anywheresoftware.b4a.objects.collections.List _list = null;
        int _i = 0;

        // "-1" stands for "no monthly item" and yields a fresh, non-existing record without
        // reading the list.
        if (((_name).equals("-1") == false)) { 
            _list = _getxtralist();
            {
                final int step = 1;
                final int limit = (int) (_list.getSize()-1);
                for (_i = (int) (0) ; (step > 0 && _i <= limit) || (step < 0 && _i >= limit) ; _i = ((int)(0 + _i + step)) ) {
                    _xinfo = (clssqlex._struxinfo) _list.Get(_i);
                    _name = _name.trim();
                    // Trimming and removing "§" change the shared list object in place, so the
                    // stored entry itself is changed, not a copy. On a miss the last item checked
                    // is returned, and an empty list returns null.
                    _xinfo.Name = _xinfo.Name.trim();
                    if ((_name.equals(_xinfo.Name))) { 
                        _xinfo.Exists = anywheresoftware.b4a.keywords.Common.True;
                        // Chr(167) is "§", the marker for monthly items; it is removed from the
                        // returned name.
                        _xinfo.Name = _xinfo.Name.replace(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (167))),"");
                        return _xinfo;
                    }
                }
            }
;
            return _xinfo;
        }
        else {
            _xinfo = new clssqlex._struxinfo();
            _xinfo.Initialize();
            _xinfo.Exists = anywheresoftware.b4a.keywords.Common.False;
            return _xinfo;
        }
    }
    public anywheresoftware.b4a.objects.collections.List  _xtramonthgetitemsfrom() throws Exception{
        anywheresoftware.b4a.objects.collections.List _list = null;

        _list = _converttolistsetting(_getsetting("XtraMonth"),"\\|");
        return _list;
    }
    public anywheresoftware.b4a.objects.collections.List  _xtramonthgetnameslist() throws Exception{
        anywheresoftware.b4a.objects.collections.List _newlist = null;
        anywheresoftware.b4a.objects.collections.List _list = null;
        anywheresoftware.b4a.objects.collections.List _tmplist = null;
        int _i = 0;
        String _tmp = "";
        String _item = "";

        _newlist = new anywheresoftware.b4a.objects.collections.List();
        _newlist.Initialize();
        _list = new anywheresoftware.b4a.objects.collections.List();
        _list.Initialize();
        _list.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split("\\$",_getsetting("XtraValues"))));
        if ((_list.getSize()==0)) {
            _newlist = _list;
        }
        else {
            {
                final int step = 1;
                final int limit = (int) (_list.getSize()-1);
                for (_i = (int) (0) ; (step > 0 && _i <= limit) || (step < 0 && _i >= limit); _i += step) {
                    _tmplist = new anywheresoftware.b4a.objects.collections.List();
                    _tmplist.Initialize();
                    _tmp = BA.ObjectToString(_list.Get(_i));
                    _tmplist.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split("\\|",_tmp)));
                    // A six-field entry is padded with a seventh "0" field; only fields 0 and 1
                    // are read here.
                    if ((_tmplist.getSize()==6)) {
                        _tmplist.Add((Object)("0"));
                    };
                    if (!((_tmp).equals(""))) { 
                        _newlist.Add((Object)(BA.ObjectToString(_tmplist.Get((int) (1)))+"$"+BA.ObjectToString(_tmplist.Get((int) (0)))));
                    }
                }
            }
;
            _list.Clear();
            // keep only monthly items, marked with §
            {
                final int step = 1;
                final int limit = (int) (_newlist.getSize()-1);
                for (_i = (int) (0) ; (step > 0 && _i <= limit) || (step < 0 && _i >= limit); _i += step) {
                    _item = BA.ObjectToString(_newlist.Get(_i));
                    // Items are "name$uid", so index 2 holds the "§" only when the name is two
                    // characters long; other names are left out, and an item shorter than three
                    // characters throws. This rule depends on the exact "name$uid" layout built
                    // above.
                    if (((_item).substring((int) (2),(int) (3)).equals("§"))) { 
                        _list.Add((Object)(_item));
                    }
                }
            }
;
            // _list was cleared and reused, so the original split values are gone once the
            // filtered list replaces _newlist.
            _newlist = _list;
        };
        return _newlist;
    }
    public String  _xtramonthsetitems(anywheresoftware.b4a.objects.collections.List _list) throws Exception{
        if ((_list.IsInitialized()==anywheresoftware.b4a.keywords.Common.False)) { 
            _list.Initialize();
        };
        // An empty selection is saved as "-1" so the stored value is never blank; _xtramonthget
        // treats "-1" as no item.
        if ((_list.getSize()==0)) { 
            _list.Add((Object)("-1"));
        };
        _savesetting("XtraMonth",_converttostring(_list,"|"));
        return "";
    }
    public String  _xtrasetitemsinschicht(String _schicht,anywheresoftware.b4a.objects.collections.List _list) throws Exception{
        anywheresoftware.b4a.objects.collections.List _lst = null;
        int _idx = 0;
        anywheresoftware.b4a.objects.collections.List _dbxtralist = null;

        _lst = _getschichtnames();
        _idx = _lst.IndexOf((Object)(_schicht));
        if ((_idx != -1)) { 
            if ((_list.getSize()==0)) { 
                // The caller's list is changed in place when it is empty: "-1" is added to it.
                _list.Add((Object)("-1"));
            };
            _dbxtralist = _converttolistsetting(_getsetting("XtraSettings"),"\\|");
            // Items are joined with "$" inside the shift's slot, and slots are joined with "|".
            // For example, ["a","b"] at position 1 gives "x|a$b". If XtraSettings has fewer slots
            // than there are shift names, Set throws.
            _dbxtralist.Set(_idx,(Object)(_converttostring(_list,"$")));
            _savesetting("XtraSettings",_converttostring(_dbxtralist,"|"));
        };
        return "";
    }
    @Override
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        BA.senderHolder.set(sender);
        // This class exposes no subs by name, so every dynamic call reports "not found".
        return BA.SubDelegator.SubNotFound;
    }

    public static class _strutemporaryurlaub {
        public boolean IsInitialized;
        public int Jahr;
        public int Monat;
        public int Tage;

        public void Initialize() {
            IsInitialized = true;
            Monat = 0;
            Jahr = 0;
            Tage = 0;
        }

        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }
    }

    public static class _struringtonefile {
        public String Duration;
        public String Endtime;
        public boolean Fading;
        public boolean IsInitialized;
        public String Name;
        public String Pfad;
        public String Starttime;
        public String UniqueID;
        public String Volume;

        public void Initialize() {
            IsInitialized = true;
            Name = "";
            Pfad = "";
            Starttime = "";
            Duration = "";
            Endtime = "";
            Fading = false;
            UniqueID = "";
            Volume = "";
        }

        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }
    }

    public static class _struschichteinstellungen {
        public boolean Abzüge;
        public long DirtyID;
        public boolean IsInitialized;
        public int SchichtID;
        public boolean Schichtzuschläge;
        public boolean Sozialabgaben;
        public boolean Spesen;
        public boolean Zeitkonto;
        public boolean Zulagen;
        public boolean Überstunden;

        public void Initialize() {
            IsInitialized = true;
            Schichtzuschläge = false;
            Sozialabgaben = false;
            Zeitkonto = false;
            Überstunden = false;
            Spesen = false;
            Zulagen = false;
            Abzüge = false;
            SchichtID = 0;
            DirtyID = 0L;
        }

        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }
    }

    public static class _struccolors {
        public String ActualDay;
        public String Balken_Hintergrundfarbe;
        public String Balken_Schriftfarbe;
        public String Feiertage_Farben;
        public String Ferien;
        public boolean IsInitialized;
        public String Liste_Hintergrund;
        public String Liste_InfoFarbe;
        public String Liste_Infobalken;
        public String Liste_InfobalkenText;
        public String Liste_MonatsbalkenSchrift;
        public String Liste_Samstag;
        public String Liste_SchichtNotiz;
        public String Liste_Schriftfarbe;
        public String Liste_Sonntag;
        public String Liste_Trennfarbe;
        public String Menu_Hintergrund;
        public String Menu_Schrift;
        public String Menu_SchriftExplain;
        public String Monat_Samstag;
        public String Monat_Schriftfarbe;
        public String Monat_SchriftfarbeSaSo;
        public String Monat_Sonntag;
        public String Notiz_BG;
        public String Notiz_Font;
        public List arrSchichtFarbe;

        public void Initialize() {
            IsInitialized = true;
            Menu_Schrift = "";
            Menu_SchriftExplain = "";
            Liste_Hintergrund = "";
            Liste_Schriftfarbe = "";
            Liste_Infobalken = "";
            Liste_InfobalkenText = "";
            Liste_Samstag = "";
            Liste_Sonntag = "";
            Liste_Trennfarbe = "";
            Liste_SchichtNotiz = "";
            Liste_MonatsbalkenSchrift = "";
            Menu_Hintergrund = "";
            arrSchichtFarbe = new List();
            Balken_Hintergrundfarbe = "";
            Balken_Schriftfarbe = "";
            Feiertage_Farben = "";
            Liste_InfoFarbe = "";
            Monat_Schriftfarbe = "";
            Monat_Samstag = "";
            Monat_Sonntag = "";
            Monat_SchriftfarbeSaSo = "";
            Ferien = "";
            ActualDay = "";
            Notiz_Font = "";
            Notiz_BG = "";
        }

        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }
    }

    public static class _struurlaub {
        public String GeldProTag;
        public boolean GesamtstundenAbziehen;
        public boolean IsCreated;
        public boolean IsInitialized;
        public String JahrBeginn;
        public String MonatBeginn;
        public List NamenUrlaubsschichten;
        public int TagBeginn;
        public boolean UrlaubsTageVerfallen;
        public String UrlaubsTageVerfallenMonat;
        public int UrlaubstageJahr;
        public int UrlaubstageJetzt;

        public void Initialize() {
            IsInitialized = true;
            UrlaubstageJetzt = 0;
            UrlaubstageJahr = 0;
            NamenUrlaubsschichten = new List();
            JahrBeginn = "";
            MonatBeginn = "";
            TagBeginn = 0;
            UrlaubsTageVerfallen = false;
            UrlaubsTageVerfallenMonat = "";
            IsCreated = false;
            GesamtstundenAbziehen = false;
            GeldProTag = "";
        }

        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }
    }

    public static class _strufeiertage {
        public String AbUhrzeit;
        public String BisUhrzeit;
        public String Datum;
        public boolean IsInitialized;
        public String Jahr;
        public String Name;
        public String Zuschlag;

        public void Initialize() {
            IsInitialized = true;
            Name = "";
            Datum = "";
            Zuschlag = "";
            AbUhrzeit = "";
            BisUhrzeit = "";
            Jahr = "";
        }

        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }
    }

    public static class _strusonderzahlungen {
        public boolean IsEnabled;
        public boolean IsInitialized;
        public boolean Prämie;
        public String PrämieEuro;
        public String PrämieMonat;
        public boolean Urlaubsgeld;
        public String UrlaubsgeldEuro;
        public String UrlaubsgeldMonat;
        public boolean Weihnachtsgeld;
        public String WeihnachtsgeldEuro;
        public String WeihnachtsgeldMonat;

        public void Initialize() {
            IsInitialized = true;
            Weihnachtsgeld = false;
            WeihnachtsgeldMonat = "";
            WeihnachtsgeldEuro = "";
            Urlaubsgeld = false;
            UrlaubsgeldMonat = "";
            UrlaubsgeldEuro = "";
            Prämie = false;
            PrämieMonat = "";
            PrämieEuro = "";
            IsEnabled = false;
        }

        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }
    }

    public static class _strucschichtzuschlagxtra {
        public boolean Enabled;
        public String Ende;
        public boolean IsInitialized;
        public String Name;
        public String Start;
        public String Uhrzeitstring;
        public String Value;
        public String Wochentag;

        public void Initialize() {
            IsInitialized = true;
            Name = "";
            Start = "";
            Ende = "";
            Uhrzeitstring = "";
            Value = "";
            Enabled = false;
            Wochentag = "";
        }

        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }
    }

    public static class _struschichtzuschlag {
        public boolean IsFeiertag;
        public boolean IsInitialized;
        public boolean IsNachtschichtzuschlag;
        public boolean IsSchichtzuschlag;
        public boolean IsSonntag;
        public String Nachtschicht_Bis;
        public String Nachtschicht_Von;
        public boolean SonntagFeiertag;
        public String Startwert;
        public String ValueFeiertag;
        public String ValueNachtschicht;
        public String ValueSonntag;
        public List XTraZuschlag;
        public boolean ZahlungsmodusMonatlich;

        public void Initialize() {
            IsInitialized = true;
            IsSchichtzuschlag = false;
            IsNachtschichtzuschlag = false;
            ValueNachtschicht = "";
            IsSonntag = false;
            ValueSonntag = "";
            IsFeiertag = false;
            ValueFeiertag = "";
            Nachtschicht_Von = "";
            Nachtschicht_Bis = "";
            SonntagFeiertag = false;
            XTraZuschlag = new List();
            ZahlungsmodusMonatlich = false;
            Startwert = "";
        }

        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }
    }

    public static class _struschicht {
        public String Arbeitsort;
        public String ArbeitszeitBis;
        public String ArbeitszeitString;
        public String ArbeitszeitVon;
        public String Farbe;
        public boolean IsInitialized;
        public boolean IsÜberstunden;
        public String Name;
        public String Pause;
        public boolean Sozialabgaben;
        public boolean Spesen;
        public String Stundenlohn;
        public List UhrzeitList;
        public boolean Zeitkonto;
        public boolean Zuschläge;
        public String tmp;

        public void Initialize() {
            IsInitialized = true;
            Name = "";
            Farbe = "";
            ArbeitszeitVon = "";
            ArbeitszeitBis = "";
            ArbeitszeitString = "";
            Pause = "";
            Arbeitsort = "";
            Sozialabgaben = false;
            IsÜberstunden = false;
            Spesen = false;
            Zuschläge = false;
            Zeitkonto = false;
            Stundenlohn = "";
            tmp = "";
            UhrzeitList = new List();
        }

        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }
    }

    public static class _struspesenschichten {
        public boolean IsInitialized;
        public String Schichtname;
        public String UniqueID;
        public _strucspesenvorlage Vorlage;

        public void Initialize() {
            IsInitialized = true;
            Schichtname = "";
            Vorlage = new _strucspesenvorlage();
            UniqueID = "";
        }

        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }
    }

    public static class _struspesen {
        public boolean Exists;
        public String GeldProTag;
        public boolean IsInitialized;
        public boolean IsMinStunden;
        public String KMSatz;
        public String MinStunden;

        public void Initialize() {
            IsInitialized = true;
            Exists = false;
            GeldProTag = "";
            MinStunden = "";
            IsMinStunden = false;
            KMSatz = "";
        }

        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }
    }

    public static class _strulohn {
        public boolean Exists;
        public boolean IsInitialized;
        public List SchichtArray;

        public void Initialize() {
            IsInitialized = true;
            Exists = false;
            SchichtArray = new List();
        }

        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }
    }

    public static class _struzuschlagverschoben {
        public boolean Aktiv;
        public boolean IsInitialized;
        public List Items;

        public void Initialize() {
            IsInitialized = true;
            Aktiv = false;
            Items = new List();
        }

        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }
    }

    public static class _struzuschlagverschobenitem {
        public String Betrag;
        public boolean IsInitialized;
        public String JahrUrsprung;
        public String JahrZiel;
        public String Minuten;
        public String MonatUrsprung;
        public String MonatZiel;
        public String tmp1;

        public void Initialize() {
            IsInitialized = true;
            MonatUrsprung = "";
            JahrUrsprung = "";
            Betrag = "";
            Minuten = "";
            MonatZiel = "";
            JahrZiel = "";
            tmp1 = "";
        }

        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }
    }
}
