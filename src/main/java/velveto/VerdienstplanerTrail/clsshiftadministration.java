/*
 * Builds a scrollable, touch-driven list of shifts inside a host panel, in two modes: a chooser
 * painted by _paintall that hands a picked name or time range back to _myreturnobject, and an
 * editor painted by _paintedit that offers edit, delete and copy per shift plus up and down arrows
 * to reorder. _initialize must run first. _show_shiftswitch or _show_shiftedit then call _paint,
 * which builds the top bar, the scroll view and the five filter buttons of the side panel, and
 * both list painters read those buttons. Every repaint goes through _resetui, which clears the
 * views and reloads _names from the stored shift order, then appends entry panels at the running
 * offset _mytop. Touch, click and dialog handlers change _lstshow, _filtermode or the stored order
 * and then repaint; the order is written back through _savesetting.
 */
package velveto.VerdienstplanerTrail;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.agraham.gestures.Gestures;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.IME;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.drawable.GradientDrawable;
import anywheresoftware.b4a.objects.streams.File;

import b4a.example.iimage;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Runs as a B4A class instance. Clicks of the three dialog buttons arrive through callSub; other
 * handlers are reached through the htSubs map that innerInitialize builds.
 */
public class clsshiftadministration extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    /**
     * Shared by all instances: the first innerInitialize fills it by reflection and later
     * instances reuse it.
     */
    private static HashMap<String, Method> htSubs;
    public Common __c = null;
    /**
     * When true, a tap on an entry listed in _lstzeitennamen toggles its sub-panel instead of
     * returning the name; _initialize turns it on.
     */
    public boolean _expand_items = false;
    /**
     * Set by _butok_click so that the next _butcancel_click only hides the panel and clears this
     * flag.
     */
    public boolean _force_close = false;
    /**
     * The four _result fields are filled by _pantime_click: begin, end and converted pause of the
     * tapped range, and the shift name with a leading &.
     */
    public String _result_beginn = "";
    public String _result_ende = "";
    public String _result_pause = "";
    public String _result_schichtname = "";
    /**
     * Preview mode: _paint shows the preview title, _refreshui lays a panBack panel over the list,
     * and the first _paintpaneledit call expands its entry and clears this flag.
     */
    public boolean _show_preview = false;
    /**
     * When set, _paintall puts a pseudo entry with the text _text_löschen at the top of the
     * chooser list.
     */
    public boolean _show_text_delete = false;
    /**
     * When set, _paintall puts a pseudo entry with the text _text_frei near the top of the chooser
     * list.
     */
    public boolean _show_text_free = false;
    /**
     * Passed to the hidden-shift checkbox as its module name when _paintedit builds it.
     */
    public String _actname = "";
    public IME _myime = null;
    public StringUtils _strutil = null;
    public ScrollViewWrapper _scroll = null;
    public clsswitchbar _sb = null;
    public CanvasWrapper _can = null;
    public Gestures _g = null;
    public clsinterface _chkversteckte = null;
    public clsinterface _pantop = null;
    public String _text_titel = "";
    public String _text_bearbeiten = "";
    public String _text_copy = "";
    public String _text_löschen = "";
    public String _text_repair = "";
    public String _text_remove1 = "";
    public String _text_ja = "";
    public String _text_nein = "";
    public String _text_löschen_h = "";
    public String _text_versteckt = "";
    public String _text_frei = "";
    public String _text_frage_sortieren = "";
    public String _text_urlaubsschicht = "";
    public String _text_leerschicht = "";
    public String _text_hided = "";
    public String _text_ignored = "";
    /**
     * Height of the colour bars. It starts as a screen percentage, is scaled once in _initvar, and
     * _paintpanel overwrites it with each entry's height.
     */
    public int _height_color_field = 0;
    /**
     * _initvar sets the side panel size and the list item width from screen percentages;
     * _schriftgröße_item is the item font size.
     */
    public int _sidepanel_width = 0;
    public int _sidepanel_height = 0;
    public int _scroll_item_width = 0;
    public int _schriftgröße_item = 0;
    /**
     * Entry panels in paint order. An entry's index here goes into its tag and is the position
     * that the arrow buttons pass to _moveshift2.
     */
    public List _lstpanels = null;
    /**
     * Sub-panels, parallel to _lstpanels. A sub-panel holds the time boxes in chooser mode and the
     * option buttons in edit mode.
     */
    public List _lstzeitenpanel = null;
    /**
     * Names of entries that have a sub-panel; only these expand on tap.
     */
    public List _lstzeitennamen = null;
    /**
     * Vertical offset in the scroll panel where the next entry goes; _resetui sets it to 2% of the
     * height.
     */
    public int _mytop = 0;
    /**
     * Names whose sub-panel is expanded. A tap on a closed entry clears this list before adding
     * its name, scroll touches clear it, and _sortshifts empties it.
     */
    public List _lstshow = null;
    /**
     * Working shift order, loaded from the stored order by _loadshiftnames and written back by
     * _savesetting.
     */
    public List _names = null;
    /**
     * Set when a touch travels more than 30 px, so the following release is not treated as a tap.
     */
    public boolean _moved = false;
    public int _moved_startx = 0;
    public int _moved_starty = 0;
    /**
     * True in edit mode; it decides whether repaints use _paintedit or _paintall.
     */
    public boolean _editschichten = false;
    public boolean _showhided = false;
    /**
     * Filter of the list: 0 shows all, 1 to 4 come from the tag of the tapped side button.
     */
    public int _filtermode = 0;
    /**
     * The five side buttons, tags 0 to 4. Both painters read index 4 to show or hide the filter
     * for shifts without times.
     */
    public List _lstsidepanels = null;
    /**
     * Receiver of the choice: a clstagesansicht or clsmain instance, or a string naming a module.
     * _returnvalue resets string receivers to "" after use.
     */
    public Object _myreturnobject = null;
    /**
     * After _initialize this is the child panel laid over the host panel, not the host panel that
     * was passed in.
     */
    public PanelWrapper _mysubpanel = null;
    /**
     * Left edge of the first right colour bar painted in chooser mode; 0 means not yet set, and
     * touches right of it are ignored.
     */
    public int _clickablerangeforchooseshift = 0;
    public iimage _iimage = null;
    public main _main = null;
    public global _global = null;
    public oupdatelog _oupdatelog = null;
    public dateutils _dateutils = null;
    public mcontrols _mcontrols = null;
    public mnumain _mnumain = null;
    public mnuschichten _mnuschichten = null;
    public modafterevent _modafterevent = null;
    public modlayout _modlayout = null;
    public modwidget _modwidget = null;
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
     * Creates the BA context once per instance. It then runs _class_globals, directly by
     * reflection in shell mode or as the class_globals event otherwise, so every field is reset
     * before _initialize continues.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "velveto.VerdienstplanerTrail.clsshiftadministration");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        // Shell mode calls _class_globals by reflection with a null argument; the normal path
        // raises it as an event through the BA context.
        if (BA.isShellModeRuntimeCheck(ba)) {
            this.getClass().getMethod("_class_globals", clsshiftadministration.class).invoke(this, new Object[] {null});
        } else {
            ba.raiseEvent2(null, true, "class_globals", false);
        }
    }

    /**
     * Adds a view to the scroll view's inner panel, so it scrolls with the list and its
     * coordinates are relative to that inner panel.
     */
    public String _add(Object _content, int _l, int _t, int _w, int _h) throws Exception {
        _scroll.getPanel().AddView((View) _content, _l, _t, _w, _h);
        return "";
    }

    /**
     * Adds a view directly to the child panel, outside the scroll view, so it stays fixed while
     * the list scrolls.
     */
    public String _addtomainpanel(Object _content, int _l, int _t, int _w, int _h) throws Exception {
        _mysubpanel.AddView((View) _content, _l, _t, _w, _h);
        return "";
    }

    /**
     * Starts the resumable sort question; it returns at once, before the user answers.
     */
    public void _askforsort() throws Exception {
        new ResumableSub_AskForSort(this).resume(ba, null);
    }

    /**
     * Left empty: its name is the event that the resumable dialogs wait for with
     * WaitFor("msgbox_result"), and the answer reaches them as the resume result.
     */
    public void _msgbox_result(int _result) throws Exception {
    }

    /**
     * Handles the cancel button in three cases. After _butok_click it only hides the panel and
     * clears _force_close. Outside edit mode it hides the panel and, when
     * odayedit._act_schicht_name is empty, also sets odayedit._close. In edit mode it does
     * nothing.
     */
    public String _butcancel_click() throws Exception {
        if (_force_close) {
            _mysubpanel.setVisible(Common.False);
            _force_close = Common.False;
        } else if (_editschichten == Common.False) {
            if (odayedit._act_schicht_name.equals("")) {
                odayedit._close = Common.True;
                _mysubpanel.setVisible(Common.False);
            } else {
                _mysubpanel.setVisible(Common.False);
            }
        }
        return "";
    }

    /**
     * In safe mode only the safe-mode message is shown; otherwise the shift editor activity is
     * started.
     */
    public String _buthinzu_click() throws Exception {
        if (global._safemode) {
            Common.MsgboxAsync(BA.ObjectToCharSequence(global._text_safemode), BA.ObjectToCharSequence(""), ba);
        } else {
            // Clears oschichtedit._schichtname before the start, unlike the edit and copy options,
            // which set it to the chosen name.
            oschichtedit._schichtname = "";
            Common.StartActivity(ba, oschichtedit.getObject());
        }
        return "";
    }

    /**
     * Hides the keyboard, sets odayedit._close and hides the panel. _force_close is then set so
     * the next cancel click only hides and resets that flag.
     */
    public String _butok_click() throws Exception {
        _myime.HideKeyboard(ba);
        odayedit._close = Common.True;
        _mysubpanel.setVisible(Common.False);
        _force_close = Common.True;
        return "";
    }

    /**
     * Resets every field to its start value. The wrappers and lists created here are not yet
     * initialised: _initialize does that, and _lstsidepanels waits for _paintsidepanel.
     */
    public String _class_globals() throws Exception {
        _expand_items = false;
        _force_close = false;
        _result_beginn = "";
        _result_ende = "";
        _result_pause = "";
        _result_schichtname = "";
        _show_preview = false;
        _show_text_delete = false;
        _show_text_free = false;
        _actname = "mnuSchichten";
        _myime = new IME();
        _strutil = new StringUtils();
        _scroll = new ScrollViewWrapper();
        _sb = new clsswitchbar();
        _can = new CanvasWrapper();
        _g = new Gestures();
        _chkversteckte = new clsinterface();
        _pantop = new clsinterface();
        _text_titel = "";
        _text_bearbeiten = "";
        _text_copy = "";
        _text_löschen = "";
        _text_repair = "";
        _text_remove1 = "";
        _text_ja = "";
        _text_nein = "";
        _text_löschen_h = "";
        _text_versteckt = "";
        _text_frei = "";
        _text_frage_sortieren = "";
        _text_urlaubsschicht = "";
        _text_leerschicht = "";
        _text_hided = "";
        _text_ignored = "";
        // Starts at 5% of the screen height in pixels, e.g. 50 on a 1000 px tall screen; _initvar
        // then scales it by the tablet ratio.
        _height_color_field = Common.PerYToCurrent((float) (5), ba);
        _sidepanel_width = 0;
        _sidepanel_height = 0;
        _scroll_item_width = 0;
        _schriftgröße_item = 0;
        _lstpanels = new List();
        _lstzeitenpanel = new List();
        _lstzeitennamen = new List();
        _mytop = 0;
        _lstshow = new List();
        _names = new List();
        _moved = false;
        _moved_startx = 0;
        _moved_starty = 0;
        _editschichten = false;
        _showhided = false;
        _filtermode = 0;
        _lstsidepanels = new List();
        _myreturnobject = new Object();
        _mysubpanel = new PanelWrapper();
        _clickablerangeforchooseshift = 0;
        return "";
    }

    /**
     * Hides the child panel and detaches it from the host panel. Later painting in this class
     * still adds views to the detached panel; only _initialize creates a new child panel.
     */
    public String _close() throws Exception {
        _mysubpanel.setVisible(Common.False);
        _mysubpanel.RemoveView();
        return "";
    }

    /**
     * Removes the first entry equal to _shift from the ignore list in the calculation settings.
     * The settings are written back only when a match was found, so a name that is not listed
     * costs one read and no write.
     */
    public String _deleteignoreshift(String _shift) throws Exception {
        clssql._strucalcsettings _calcsettings = global._mysql(ba)._getcalcsettings();
        List _lstignoreschichten = _calcsettings.lstIgnoreSchichten;
        int _index = -1;
        final int _limit = _lstignoreschichten.getSize() - 1;
        for (int _ii = 0; _ii <= _limit; _ii++) {
            if (_lstignoreschichten.Get(_ii).equals(_shift)) {
                _index = _ii;
                break;
            }
        }
        if (_index > -1) {
            _lstignoreschichten.RemoveAt(_index);
            _calcsettings.lstIgnoreSchichten = _lstignoreschichten;
            global._mysql(ba)._setcalcsettings(_calcsettings);
        }
        return "";
    }

    /**
     * Linear search by string value. It returns the first matching index, or -1 when the name is
     * absent or the list is empty (the loop limit is then -1).
     */
    public int _getindexof(String _name, List _collection) throws Exception {
        final int _limit = _collection.getSize() - 1;
        for (int _i = 0; _i <= _limit; _i++) {
            if (BA.ObjectToString(_collection.Get(_i)).equals(_name)) {
                return _i;
            }
        }
        return -1;
    }

    /**
     * Reports whether the child panel, and so the whole list, is currently visible.
     */
    public boolean _getisvisible() throws Exception {
        return _mysubpanel.getVisible();
    }

    /**
     * Returns the pixel width of _text at the given size in the default typeface. It needs _can to
     * be initialised; _paintall and _paintedit bind it to a small helper panel before any entry is
     * measured.
     */
    public int _getmeasurewidth(String _text, int _textsize) throws Exception {
        return (int) _can.MeasureStringWidth(_text, TypefaceWrapper.DEFAULT, _textsize);
    }

    public int _getmeasurewidthnormal(String _text) throws Exception {
        return (int) _can.MeasureStringWidth(_text, TypefaceWrapper.DEFAULT, _schriftgröße_item);
    }

    /**
     * Must be called before anything else. innerInitialize creates the BA context and resets the
     * fields; then a new child panel named mySubPanel is laid over the whole host panel and
     * becomes _mysubpanel, so all later views, hiding and removal affect only that child. Finally
     * it initialises the working lists, computes sizes in _initvar, turns on tap-to-expand and
     * loads the translated texts.
     */
    public String _initialize(BA _ba, PanelWrapper _panel, Object _returnobject) throws Exception {
        innerInitialize(_ba);
        _mysubpanel = _panel;
        _myreturnobject = _returnobject;
        PanelWrapper _sub_panel = new PanelWrapper();
        _sub_panel.Initialize(ba, "mySubPanel");
        _panel.AddView(_sub_panel.getObject(), 0, 0, _panel.getWidth(), _panel.getHeight());
        _mysubpanel = _sub_panel;
        // The scroll view's inner panel starts at 100 dip; every paint resizes it to the final
        // _mytop.
        _scroll.Initialize(ba, Common.DipToCurrent(100));
        _myime.Initialize("");
        _lstpanels.Initialize();
        _lstzeitenpanel.Initialize();
        _lstzeitennamen.Initialize();
        _names.Initialize();
        _lstshow.Initialize();
        _initvar();
        // Must come after _initvar and the list setup; from here on taps on expandable entries
        // toggle them.
        _expand_items = Common.True;
        _loadstrings();
        return "";
    }

    /**
     * Derives layout sizes from screen percentages. The side panel width comes from
     * _convertdefaultvalue with 10% and 6% of the width, its height from 15% and 18% of the
     * height, and the list item width is the full width minus the side panel.
     */
    public String _initvar() throws Exception {
        _sidepanel_width = modlayout._convertdefaultvalue(ba, Common.PerXToCurrent((float) (10), ba), Common.PerXToCurrent((float) (6), ba));
        _sidepanel_height = modlayout._convertdefaultvalue(ba, Common.PerYToCurrent((float) (15), ba), Common.PerYToCurrent((float) (18), ba));
        _scroll_item_width = Common.PerXToCurrent((float) (100), ba) - _sidepanel_width;
        // Multiplies the current value, so a second call would scale again. The ratio is parsed
        // from a string: e.g. 50 px with TabletRatio "1.5" gives 75.
        _height_color_field = (int) (_height_color_field * Double.parseDouble(modlayout._layout.TabletRatio));
        _schriftgröße_item = modlayout._getfontsize(ba, "0003");
        return "";
    }

    /**
     * Reports whether _shift is in the ignore list of the calculation settings, using the same
     * first-match search as _deleteignoreshift. It reads the settings on every call, and
     * _paintpaneledit calls it once per edit entry.
     */
    public boolean _isignoreshift(String _shift) throws Exception {
        clssql._strucalcsettings _calcsettings = global._mysql(ba)._getcalcsettings();
        List _lstignoreschichten = _calcsettings.lstIgnoreSchichten;
        int _index = -1;
        final int _limit = _lstignoreschichten.getSize() - 1;
        for (int _ii = 0; _ii <= _limit; _ii++) {
            if (_lstignoreschichten.Get(_ii).equals(_shift)) {
                _index = _ii;
                break;
            }
        }
        if (_index == -1) {
            return Common.False;
        } else {
            return Common.True;
        }
    }

    /**
     * Deletes a shift everywhere it is referenced, but only if its name is in the stored order
     * ReihenfolgeSchichten. Otherwise nothing is changed and no repaint happens.
     */
    public String _killschicht(String _shift) throws Exception {
        clssql._struappsettings _appsettings = global._mysql(ba)._getappsettings();
        int _index = _getindexof(_shift, _appsettings.ReihenfolgeSchichten);
        // Removes the name from the order list and from the SchichtenZeitkonto and
        // SchichtenUberstunden lists of the same settings object, which is saved once further
        // down.
        if (_index >= 0) {
            _appsettings.ReihenfolgeSchichten.RemoveAt(_index);
            List _zeitkontoerstellen = _appsettings.SchichtenZeitkonto;
            _index = _getindexof(_shift, _zeitkontoerstellen);
            if (_index > -1) {
                _zeitkontoerstellen.RemoveAt(_index);
            }
            List _uberstundenerstellen = _appsettings.SchichtenUberstunden;
            int _uberstunden = _getindexof(_shift, _uberstundenerstellen);
            if (_uberstunden > -1) {
                _uberstundenerstellen.RemoveAt(_uberstunden);
            }
            // The shift's times are deleted before the settings are saved, and the shift record
            // itself after; each call goes through the object returned by global._mysql.
            global._mysql(ba)._schichtzeitendelete(_shift);
            global._mysql(ba)._setappsettings(_appsettings);
            global._mysql(ba)._deleteschicht(_shift);
            // Rebuilds NamenUrlaubsschichten without the deleted name and without empty entries,
            // e.g. ["A", "", "B"] with _shift "B" becomes ["A"].
            clssql._struurlaub _urlaubssetting = global._geturlaubsetting(ba);
            BA.IterableList _namenurlauberstellen = _urlaubssetting.NamenUrlaubsschichten;
            List _voreinstellungen = new List();
            _voreinstellungen.Initialize();
            final int _grouplen = _namenurlauberstellen.getSize();
            for (int _ii = 0; _ii < _grouplen; _ii++) {
                Object _item = _namenurlauberstellen.Get(_ii);
                if (!_item.equals(_shift) && !_item.equals("")) {
                    _voreinstellungen.Add(_item);
                }
            }
            _urlaubssetting.NamenUrlaubsschichten = _voreinstellungen;
            global._seturlaubsetting(ba, _urlaubssetting);
            // Further removals by name: _deletespesenschichten, _schichtschichtzuschlag_delete on
            // a fresh clssqlex, _removehidename, _deleteignoreshift and
            // _removeschichtbezeinstellungen through global._mysqlex.
            global._mysql(ba)._deletespesenschichten(_shift);
            clssqlex _mysqlex = new clssqlex();
            _mysqlex._initialize(ba);
            _mysqlex._schichtschichtzuschlag_delete(_shift);
            global._mysql(ba)._removehidename(_shift);
            _deleteignoreshift(_shift);
            global._mysqlex(ba)._removeschichtbezeinstellungen(_shift);
            // The sync settings are saved only if the name was found in lstgCalIgnoreShifts.
            clssql._strusynchronisation _synchsettings = global._mysql(ba)._getsynchsettings();
            int _index2 = -1;
            final int _limit2 = _synchsettings.lstgCalIgnoreShifts.getSize() - 1;
            for (int _ii2 = 0; _ii2 <= _limit2; _ii2++) {
                if (_synchsettings.lstgCalIgnoreShifts.Get(_ii2).equals(_shift)) {
                    _index2 = _ii2;
                    break;
                }
            }
            if (_index2 > -1) {
                _synchsettings.lstgCalIgnoreShifts.RemoveAt(_index2);
                global._mysql(ba)._setsynchsettings(_synchsettings);
            }
            // Repaints the edit list; its _resetui reloads _names, which no longer holds the
            // deleted shift.
            _paintedit();
            main._do_refresh = Common.True;
        }
        return "";
    }

    /**
     * Reloads _names as a new list holding the stored order. If any stored name is missing from
     * the database shift names, a repair toast is shown, _names is replaced by the database list
     * and that list is saved as the new order. Exceptions in this check are logged and swallowed,
     * and _names keeps whatever state it had reached.
     */
    public String _loadshiftnames() throws Exception {
        List _db_schichten = global._mysql(ba)._getschichtnames();
        _names.Initialize();
        _names.AddAll(global._mysql(ba)._getappsettings().ReihenfolgeSchichten);
        try {
            final int _limit = _names.getSize() - 1;
            for (int _ii = 0; _ii <= _limit; _ii++) {
                if (_db_schichten.IndexOf(BA.ObjectToString(_names.Get(_ii))) == -1) {
                    Common.ToastMessageShow(BA.ObjectToCharSequence(_text_repair), Common.True);
                    _names = _db_schichten;
                    _savesetting();
                }
            }
        } catch (Exception e) {
            ba.setLastException(e);
            Common.LogImpl("899942418", BA.ObjectToString(Common.LastException(ba)), 0);
        }
        return "";
    }

    /**
     * Loads all UI texts through global._gettranslate, each with a section and a key.
     */
    public String _loadstrings() throws Exception {
        _text_titel = global._gettranslate(ba, "mnuSchichten", "TEXT_HEADER");
        _text_bearbeiten = global._gettranslate(ba, "mnuSchichten", "TEXT_BEARBEITEN");
        _text_copy = global._gettranslate(ba, "Setting", "SETT_KOPIEREN");
        _text_löschen = global._gettranslate(ba, "mnuSchichten", "TEXT_LÖSCHEN");
        _text_repair = global._gettranslate(ba, "mnuSchichten", "TEXT_REPAIR");
        // A newline is appended so the delete dialog shows the shift name on its own line after
        // the question.
        _text_remove1 = global._gettranslate(ba, "mnuSchichten", "TEXT_REALLY") + "\n";
        _text_versteckt = global._gettranslate(ba, "mnuSchichten", "TEXT_VERSTECKT");
        // Uses the same key as _text_löschen: this copy is the dialog title, while _text_löschen
        // is the option label.
        _text_löschen_h = global._gettranslate(ba, "mnuSchichten", "TEXT_LÖSCHEN");
        _text_frage_sortieren = global._gettranslate(ba, "mnuSchichten", "TEXT_FRAGE_SORTIEREN");
        _text_urlaubsschicht = global._gettranslate(ba, "mnuSchichten", "TEXT_URLAUBSSCHICHT");
        _text_frei = global._gettranslate(ba, "oMain", "TEXT_FREI");
        _text_ja = global._gettranslate(ba, "Setting", "SETT_JA");
        _text_nein = global._gettranslate(ba, "Setting", "SETT_NEIN");
        _text_leerschicht = global._gettranslate(ba, "oSchichtEdit", "TEXT_KEINEZEITEN");
        _text_hided = global._gettranslate(ba, "oSchichtEdit", "TEXT_HIDED");
        _text_ignored = global._gettranslate(ba, "oSchichtEdit", "TEXT_IGNORE");
        return "";
    }

    /**
     * Swaps the entry at _position with its neighbour above (_up_or_down true) or below, and saves
     * the result as the new order. _position is the index of the tapped entry panel, taken from
     * the arrow's tag. When hidden shifts are not shown, the order is filtered and the hidden
     * names are appended at its end, so they stay in the saved list but move to its tail. Example:
     * [A, B, C], position 1, upward gives index 1, neighbour 0 and [B, A, C].
     */
    public String _moveshift2(int _position, boolean _up_or_down) throws Exception {
        clssql._struappsettings _appsettings = global._mysql(ba)._getappsettings();
        List _namen = _appsettings.ReihenfolgeSchichten;
        // The checkbox exists only when hidden names are present; an uninitialised one counts as
        // unchecked.
        boolean _showhidden = _chkversteckte.IsInitialized() ? _chkversteckte._getchecked() : false;
        if (_showhidden == Common.False) {
            _namen = global._mysql(ba)._filterhidednames(_namen);
            List _hiden = global._mysql(ba)._gethidenames();
            // Hidden names are appended only when the first entry of the hide list is not an empty
            // string.
            if (_hiden.Get(0).equals("") == false) {
                _namen.AddAll(_hiden);
            }
        }
        // Finds the first index whose value equals the value at _position; with unique names this
        // is _position itself.
        int _index = -1;
        final int _limit = _namen.getSize() - 1;
        for (int _ii = 0; _ii <= _limit; _ii++) {
            if (_namen.Get(_ii).equals(_namen.Get(_position))) {
                _index = _ii;
                break;
            }
        }
        int _nextposition;
        // Moving up from index 0, or down from the last index, yields -1, and the swap below is
        // skipped.
        if (_up_or_down) {
            _nextposition = _index - 1;
            if (_nextposition < 0) {
                _nextposition = -1;
            }
        } else {
            int _endpos = _namen.getSize() - 1;
            _nextposition = _index + 1;
            if (_nextposition > _endpos) {
                _nextposition = -1;
            }
        }
        // Only a valid pair is swapped. _names takes the new list so _savesetting stores it, and
        // _paintedit then reloads it from the settings.
        if (_index != -1 && _nextposition != -1) {
            String _temp = BA.ObjectToString(_namen.Get(_index));
            _namen.Set(_index, _namen.Get(_nextposition));
            _namen.Set(_nextposition, _temp);
            _names = _namen;
            _savesetting();
            _paintedit();
        }
        return "";
    }

    /**
     * Builds the fixed frame of the screen: the top bar from _pantop with this object as its event
     * target, a background panel, the scroll view placed below the bar, and the side panel. It
     * must run before _paintall or _paintedit, which read the fifth side button from
     * _lstsidepanels.
     */
    public String _paint() throws Exception {
        _pantop._initialize(ba, _myreturnobject, "");
        _pantop._seteventstoobject = this;
        // The bar is added with a token size of 1% by 1%; the offsets below are read back from
        // _pantop, not from this size.
        _addtomainpanel(_pantop._createtoppanel().getObject(), 0, 0, Common.PerXToCurrent((float) (1), ba), Common.PerYToCurrent((float) (1), ba));
        // In preview mode the title is replaced by the preview text of the layout editor before
        // the bar is configured.
        if (_show_preview) {
            _text_titel = global._getclslanguage(ba)._gettext("oLayoutEdit", "TEXT_VORSCHAU");
        }
        // Edit mode configures the bar with its own flag set and adds the sort control; the
        // chooser mode uses a different flag set and no sort control.
        if (_editschichten) {
            _pantop._toppanelconfig(_text_titel, Common.True, Common.False, Common.True, Common.False);
            _pantop._toppaneladdsort();
        } else {
            _pantop._toppanelconfig(_text_titel, Common.False, Common.False, Common.False, Common.True);
        }
        int _top = _pantop._getheight();
        PanelWrapper _paninterface = new PanelWrapper();
        _paninterface.Initialize(ba, "");
        // The background panel and the scroll view both start at the bar's height; the scroll view
        // is shortened by that height so it ends at the bottom of the screen.
        _addtomainpanel(_paninterface.getObject(), 0, _top, Common.PerXToCurrent((float) (100), ba), Common.PerYToCurrent((float) (100), ba));
        _paninterface.setColor(modlayout._standardtransparentbg);
        _addtomainpanel(_scroll.getObject(), 0, _top, Common.PerXToCurrent((float) (100), ba), Common.PerYToCurrent((float) (100), ba) - _top);
        // Touches on the scroll view are routed to Scroll_Click, which clears _lstshow.
        _g.SetOnTouchListener(ba, _scroll.getObject(), "Scroll_Click");
        // The side panel starts where the top bar ends.
        _paintsidepanel(_pantop._gettop() + _pantop._getheight());
        modlayout._setbackground(ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _mysubpanel.getObject()), "0000");
        return "";
    }

    /**
     * Paints the chooser list. After _resetui reloads _names, hidden shifts are dropped when any
     * exist, and the optional delete and free pseudo entries are put first. For each real shift it
     * collects the time ranges, applies the current filter and passes name, colour and times to
     * _paintpanel.
     */
    public String _paintall() throws Exception {
        _resetui();
        clssql._struappsettings _app = global._mysql(ba)._getappsettings();
        _can = new CanvasWrapper();
        PanelWrapper _panelx = new PanelWrapper();
        _panelx.Initialize(ba, "");
        // A square helper panel 2% of the width wide gives _can a surface, so _getmeasurewidth can
        // measure text while the entries are laid out.
        _addtomainpanel(_panelx.getObject(), 0, 0, Common.PerXToCurrent((float) (2), ba), Common.PerXToCurrent((float) (2), ba));
        _can.Initialize(_panelx.getObject());
        if (global._mysql(ba)._ishidedempty() == Common.False) {
            _names = global._mysql(ba)._filterhidednames(_names);
        }
        // The delete entry is inserted after the free entry, so when both flags are set the list
        // starts with delete, then free.
        if (_show_text_free) {
            _names.InsertAt(0, _text_frei);
        }
        if (_show_text_delete) {
            _names.InsertAt(0, _text_löschen);
        }
        // Becomes true when any shift begins with a 00:00-00:00 range; it decides whether the
        // fifth filter button is shown.
        boolean _schichtzeiteninvisible = false;
        final BA.IterableList _group = _names;
        final int _grouplen = _group.getSize();
        for (int _index = 0; _index < _grouplen; _index++) {
            Object _name = _group.Get(_index);
            List _times = new List();
            _times.Initialize();
            String _holename;
            long _holefarbe;
            // Real shifts fetch their calculation settings and shift info; if either lookup
            // throws, the shift is left out of the list.
            if (_name.equals(_text_frei) == false && _name.equals(_text_löschen) == false) {
                clssql._struschicht _mydbsettings;
                global._struschichtdaten _schichtset;
                try {
                    _mydbsettings = global._mysql(ba)._schichtgetcalculate(BA.ObjectToString(_name));
                    _schichtset = global._getschichtinfo(ba, global._getschichtidnachname(ba, BA.ObjectToString(_name)));
                } catch (Exception e) {
                    ba.setLastException(e);
                    continue;
                }
                // _act_time_first receives the two-digit start hour of the first used range;
                // _schichtleer marks that a 00:00-00:00 range was met.
                String _act_time_first = "";
                boolean _schichtleer = false;
                clsschicht._struschichtzeiten _schichtzeiten = global._mysql(ba)._getschichtzeiten(BA.ObjectToString(_name));
                String _act_time = "";
                final BA.IterableList _lstzeiten = _schichtzeiten.lstZeiten;
                final int _zeitenlen = _lstzeiten.getSize();
                // Adds one text for each run of equal consecutive ranges, e.g. 06:00-14:00,
                // 06:00-14:00, 14:00-22:00 give two entries.
                for (int _ii = 0; _ii < _zeitenlen; _ii++) {
                    clsschicht._struschichtzeititem _newitem = (clsschicht._struschichtzeititem) _lstzeiten.Get(_ii);
                    String _timesS = _newitem.Startzeit + "-" + _newitem.Endezeit;
                    String _value;
                    // A 00:00-00:00 range is shown as _text_leerschicht and marks the shift as
                    // empty; once set, the flag stays on for the later ranges of this shift.
                    if (_timesS.equals("00:00-00:00") == false) {
                        _value = global._converttime24to12string(ba, _timesS);
                    } else {
                        _value = _text_leerschicht;
                        _schichtleer = Common.True;
                    }
                    if (_act_time.equals(_value) == false) {
                        String _entry;
                        // The break time is appended in brackets only when the app setting asks
                        // for it and no empty range has been seen yet.
                        if (_app.PausenAnsichtSchicht == Common.True && _schichtleer == Common.False) {
                            _entry = _value + " (" + global._converttime24to12string(ba, _newitem.Pausezeit) + ")";
                        } else {
                            _entry = _value;
                        }
                        _times.Add(_entry);
                        // The start hour comes from the first range only. If that range is
                        // 00:00-00:00 and _filtermode is below 4, recording is skipped and the
                        // next different range supplies the hour; in mode 4 the hour becomes "00".
                        if (_act_time_first.equals("")) {
                            if (_newitem.Startzeit.equals("00:00") && _newitem.Endezeit.equals("00:00")) {
                                _schichtzeiteninvisible = Common.True;
                                _schichtleer = Common.True;
                                if (_filtermode < 4) {
                                    _act_time = _value;
                                    continue;
                                }
                            }
                            _act_time_first = _newitem.Startzeit.substring(0, 2);
                        }
                        _act_time = _value;
                    }
                }
                // The colour is stored as a numeric string; it is parsed to a long here and passed
                // on as text, which _paintpanel parses again.
                _holefarbe = (long) (Double.parseDouble(_schichtset.Farbe));
                _holename = _mydbsettings.Name;
                // filter by the first start hour: 1 = early, 2 = late, 3 = night, 4 = shifts without times
                switch (_filtermode) {
                    // Early filter: keeps start hours 4 to 9. Empty shifts are dropped before the
                    // hour is parsed.
                    case 1:
                        if (_schichtleer || Double.parseDouble(_act_time_first) < 4.0 || Double.parseDouble(_act_time_first) > 9.0) {
                            continue;
                        }
                        break;
                    // Late filter: keeps start hours 10 to 19, also dropping empty shifts first.
                    case 2:
                        if (_schichtleer || Double.parseDouble(_act_time_first) < 10.0 || Double.parseDouble(_act_time_first) > 19.0) {
                            continue;
                        }
                        break;
                    case 3:
                        // Night filter: keeps start hours of 20 and above or 4 and below, so a 04
                        // start passes both this filter and the early one.
                        if (_schichtleer || (Double.parseDouble(_act_time_first) < 20.0 && Double.parseDouble(_act_time_first) > 4.0)) {
                            continue;
                        }
                        break;
                    // Mode 4 keeps only the shifts flagged as empty.
                    case 4:
                        if (_schichtleer == Common.False) {
                            continue;
                        }
                        break;
                    default:
                        break;
                }
            } else {
                // Pseudo entries skip the database and are painted white with a single blank time,
                // which keeps them out of _lstzeitennamen.
                _times.Add(" ");
                _holename = BA.ObjectToString(_name);
                _holefarbe = Colors.White;
            }
            // Each entry that passed the filter is painted in list order, and _paintpanel moves
            // _mytop past it.
            _paintpanel(_holename, BA.NumberToString(_holefarbe), _times);
        }
        // Side button 4 filters shifts without times. It is visible only when such a shift exists,
        // and this count includes shifts that the current filter left out.
        PanelWrapper _sidepanel = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) _lstsidepanels.Get(4));
        if (_schichtzeiteninvisible == Common.False) {
            _sidepanel.setVisible(Common.False);
        } else {
            _sidepanel.setVisible(Common.True);
        }
        // The inner scroll height is set to the content end, so the scroll range matches the
        // painted entries.
        _scroll.getPanel().setHeight(_mytop);
        return "";
    }

    /**
     * Paints the edit list. After _resetui, the sort control is shown only with no filter, and
     * when hidden shifts exist a checkbox for them is placed first and the list is filtered or
     * extended to match. Each name with a shift id gets its first used time range, passes the
     * filter and is drawn by _paintpaneledit if its shift info reports Exists. Afterwards the
     * helper panel and the canvas are released.
     */
    public String _paintedit() throws Exception {
        _resetui();
        _can = new CanvasWrapper();
        PanelWrapper _panelx = new PanelWrapper();
        _panelx.Initialize(ba, "");
        _addtomainpanel(_panelx.getObject(), 0, 0, Common.PerXToCurrent((float) (2), ba), Common.PerXToCurrent((float) (2), ba));
        _can.Initialize(_panelx.getObject());
        if (_filtermode == 0) {
            _pantop._toppanel_showsort();
        } else {
            _pantop._toppanel_hidesort();
        }
        // The checkbox is built only when hidden shifts exist; its events go to this object and it
        // starts in the _showhided state.
        if (global._mysql(ba)._ishidedempty() == Common.False) {
            _chkversteckte._initialize(ba, _actname, "chkVersteckte");
            _chkversteckte._seteventstoobject = this;
            _add(_chkversteckte._createcheckbox().getObject(), Common.PerXToCurrent((float) (3), ba), Common.PerYToCurrent((float) (1), ba), Common.PerXToCurrent((float) (90), ba), Common.PerYToCurrent((float) (7), ba));
            _chkversteckte._settext(_text_versteckt);
            _chkversteckte._setchecked(_showhided);
            // The first entry starts below the checkbox plus 2% of the height scaled by the tablet
            // ratio. _mytop then no longer equals the 2% start value, so _paintpaneledit keeps
            // this offset.
            _mytop = (int) (_chkversteckte._gettop() + _chkversteckte._getheight() + Common.PerYToCurrent((float) (2), ba) * Double.parseDouble(modlayout._layout.TabletRatio));
            if (_showhided == Common.False) {
                _names = global._mysql(ba)._filterhidednames(_names);
            } else {
                // Hidden names are appended only if the first hidden name is not already in the
                // list, which keeps them from appearing twice.
                List _temp = global._mysql(ba)._gethidenames();
                if (_names.IndexOf(_temp.Get(0)) == -1) {
                    _names.AddAll(_temp);
                }
            }
        }
        boolean _schichtzeiteninvisible = false;
        final BA.IterableList _group = _names;
        final int _grouplen = _group.getSize();
        for (int _index = 0; _index < _grouplen; _index++) {
            Object _name = _group.Get(_index);
            // Names without a shift id (-1) are skipped entirely.
            int _testid = global._getschichtidnachname(ba, BA.ObjectToString(_name));
            if (_testid != -1) {
                global._struschichtdaten _schichtset = global._getschichtinfo(ba, _testid);
                clsschicht._struschichtzeiten _myschichtzeiten = global._mysql(ba)._getschichtzeiten(BA.ObjectToString(_name));
                int _starthour = 0;
                final BA.IterableList _lstzeiten = _myschichtzeiten.lstZeiten;
                final int _zeitenlen = _lstzeiten.getSize();
                String _text = "";
                boolean _schichtopen = false;
                // Looks for the first range that is not 00:00-00:00 and takes its start hour and
                // text. Any empty range met before it sets _schichtopen, and the flag stays on:
                // [00:00-00:00, 08:00-16:00] gives hour 8 but is shown as _text_leerschicht.
                for (int _ii = 0; _ii < _zeitenlen; _ii++) {
                    clsschicht._struschichtzeititem _newitem = (clsschicht._struschichtzeititem) _lstzeiten.Get(_ii);
                    if (!_newitem.Startzeit.equals("00:00") || !_newitem.Endezeit.equals("00:00")) {
                        _starthour = (int) Double.parseDouble(_newitem.Startzeit.substring(0, 2));
                        _text = _newitem.Startzeit + "-" + _newitem.Endezeit;
                        break;
                    }
                    _text = "";
                    _schichtzeiteninvisible = Common.True;
                    _schichtopen = Common.True;
                }
                // filter by the first start hour: 1 = early, 2 = late, 3 = night, 4 = shifts without times
                switch (_filtermode) {
                    // Open shifts keep start hour 0, so modes 1 and 2 drop them by the hour alone;
                    // mode 1 keeps 4 to 9, mode 2 keeps 10 to 19.
                    case 1:
                        if (_starthour < 4 || _starthour > 9) {
                            continue;
                        }
                        break;
                    case 2:
                        if (_starthour < 10 || _starthour > 19) {
                            continue;
                        }
                        break;
                    case 3:
                        // Night mode drops open shifts and keeps hours of 20 and above or 4 and
                        // below; mode 4 keeps only open shifts.
                        if (_schichtopen || (_starthour < 20 && _starthour > 4)) {
                            continue;
                        }
                        break;
                    case 4:
                        if (_schichtopen == Common.False) {
                            continue;
                        }
                        break;
                    default:
                        break;
                }
                if (_schichtopen) {
                    _text = _text_leerschicht;
                }
                // The colour is passed on as the raw string from the shift info.
                if (_schichtset.Exists) {
                    _paintpaneledit(BA.ObjectToString(_name), _schichtset.Farbe, _text);
                }
            }
        }
        // Same rule as in _paintall for showing the fifth side button.
        PanelWrapper _sidepanel = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) _lstsidepanels.Get(4));
        if (_schichtzeiteninvisible == Common.False) {
            _sidepanel.setVisible(Common.False);
        } else {
            _sidepanel.setVisible(Common.True);
        }
        _scroll.getPanel().setHeight(_mytop);
        // The helper panel is removed and _can dropped, so text can be measured again only after
        // the next paint binds a new canvas.
        _panelx.RemoveView();
        _panelx = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) Common.Null);
        _can = (CanvasWrapper) Common.Null;
        return "";
    }

    /**
     * Adds one chooser entry at _mytop: a white panel with the shift name, a line with the last
     * text of _times, colour bars at both edges and, when there is more than one time, a sub-panel
     * of time boxes that shows only while the name is in _lstshow. The entry panel and the
     * sub-panel are appended to _lstpanels and _lstzeitenpanel, and the panel tag carries the
     * name.
     */
    public String _paintpanel(String _name, String _color, List _times) throws Exception {
        PanelWrapper _pan_interface = new PanelWrapper();
        _pan_interface.Initialize(ba, "panInterface");
        PanelWrapper _pan_zeiten = new PanelWrapper();
        _pan_zeiten.Initialize(ba, "");
        PanelWrapper _pan_color_left = new PanelWrapper();
        _pan_color_left.Initialize(ba, "");
        PanelWrapper _pan_color_right = new PanelWrapper();
        _pan_color_right.Initialize(ba, "");
        // The name label starts at _left plus _shc, so _suchmax below works out to _left and both
        // colour bars are _left wide.
        int _left = modlayout._convertdefaultvalue(ba, Common.PerXToCurrent((float) (10), ba), Common.PerXToCurrent((float) (6), ba));
        int _shc = Common.PerXToCurrent((float) (3), ba);
        int _height = modlayout._defaultshiftchooseheight(ba);
        int _item_width = Common.PerXToCurrent((float) (100), ba) - _sidepanel_width;
        // _resetui leaves _mytop at 2% of the height; if nothing has moved it since, the first
        // entry is placed at 0 instead.
        if (_mytop == Common.PerYToCurrent((float) (2), ba)) {
            _mytop = 0;
        }
        _add(_pan_interface.getObject(), 0, _mytop, _item_width, _height);
        modlayout._setbackground(ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _pan_interface.getObject()), "0600");
        LabelWrapper _lblname = new LabelWrapper();
        _lblname.Initialize(ba, "");
        _pan_interface.AddView((View) _lblname.getObject(), _left + _shc, Common.PerYToCurrent((float) (1), ba) - Common.DipToCurrent(1), Common.PerXToCurrent((float) (60), ba), Common.PerYToCurrent((float) (5), ba));
        _lblname.setText(BA.ObjectToCharSequence(global._convertshiftname(ba, _name)));
        _lblname.setTextSize(_schriftgröße_item);
        modlayout._setfontcolor(ba, _lblname, "0601");
        // The label takes the measured height of its text, so a name spanning several lines gets
        // its full height.
        _lblname.setHeight(_strutil.MeasureMultilineTextHeight(_lblname.getObject(), BA.ObjectToCharSequence(_lblname.getText())));
        // _mytop first advances by the default entry height; it is replaced by the real panel
        // bottom once the time line is laid out.
        _mytop = _mytop + _height;
        LabelWrapper _lbltext = null;
        try {
            _lbltext = new LabelWrapper();
            _lbltext.Initialize(ba, "");
            String _text = "";
            final int _limit = _times.getSize() - 1;
            // Only the last entry of _times remains in _text and is shown under the name.
            for (int _ii = 0; _ii <= _limit; _ii++) {
                _text = BA.ObjectToString(_times.Get(_ii));
            }
            _lbltext.setText(BA.ObjectToCharSequence(_text));
            _lbltext.setTextSize(modlayout._getfontsizeratio(ba, BA.NumberToString(4)));
            modlayout._setfontcolor(ba, _lbltext, "0601");
            // The time label gets its measured width plus 1% and sits below the name, and the
            // entry panel grows to end 1% below it.
            _pan_interface.AddView((View) _lbltext.getObject(), 0, 0, Common.PerXToCurrent((float) (80), ba), _lblname.getTop() + _lblname.getHeight());
            _lbltext.setWidth(_getmeasurewidth(_lbltext.getText(), (int) _lbltext.getTextSize()) + Common.PerXToCurrent((float) (1), ba));
            _lbltext.setHeight(_strutil.MeasureMultilineTextHeight(_lbltext.getObject(), BA.ObjectToCharSequence(_lbltext.getText())));
            _lbltext.setTop(_lblname.getTop() + _lblname.getHeight());
            _pan_interface.setHeight(_lbltext.getTop() + _lbltext.getHeight() + Common.PerYToCurrent((float) (1), ba));
            _mytop = _pan_interface.getTop() + _pan_interface.getHeight();
        } catch (Exception e) {
            ba.setLastException(e);
            Common.LogImpl("898566210", "Fehler Schichtanzeigen (Schichtzeiten)", 0);
            Common.LogImpl("898566211", BA.ObjectToString(Common.LastException(ba)), 0);
        }
        _lbltext.setLeft(_left + _shc);
        _height_color_field = _pan_interface.getHeight();
        // The bar width is the gap left of the name label, capped at _left.
        int _suchmax = _lblname.getLeft() - _shc;
        if (_suchmax > _left) {
            _suchmax = _left;
        }
        // The left and right bars span the panel's full height, which is also stored in
        // _height_color_field.
        _pan_interface.AddView((View) _pan_color_left.getObject(), 0, 0, _suchmax, _height_color_field);
        _pan_interface.AddView((View) _pan_color_right.getObject(), _pan_interface.getWidth() - _suchmax, _pan_color_left.getTop(), _suchmax, _pan_color_left.getHeight());
        _pan_color_left.setColor((int) Double.parseDouble(_color));
        _pan_color_right.setColor((int) Double.parseDouble(_color));
        // The first right bar's left edge is kept; _paninterface_touch ignores touches to its
        // right.
        if (_clickablerangeforchooseshift == 0) {
            _clickablerangeforchooseshift = _pan_color_right.getLeft();
        }
        // The sub-panel starts with zero height right under the entry and grows only as time boxes
        // are added.
        _add(_pan_zeiten.getObject(), _pan_interface.getLeft(), _mytop, _pan_interface.getWidth(), Common.PerYToCurrent((float) (0), ba));
        int _column = 0;
        int _rowtop = Common.PerYToCurrent((float) (1), ba);
        int _shw = Common.PerXToCurrent((float) (2), ba);
        int _itemheight = modlayout._defaultshiftchoosesubheight(ba);
        // Three columns: e.g. a width of 900 with 20 px gaps gives (900 - 60 - 20) / 3 = 273 px
        // boxes at left 20, 313 and 606. A fourth box would start at 899 and overflow, so it wraps
        // to a new row at left 20.
        int _itemwidth = (int) ((double) (_pan_zeiten.getWidth() - _shw * 3 - Common.PerXToCurrent((float) (2), ba)) / 3);
        // With a single time no sub-panel is built and the name is not added to _lstzeitennamen,
        // so a tap on the entry returns the name directly.
        if (_times.getSize() > 1) {
            _lstzeitennamen.Add(_name);
            final int _limit = _times.getSize() - 1;
            for (int _ii = 0; _ii <= _limit; _ii++) {
                int _item_left = _column * _itemwidth + (_column + 1) * Common.PerXToCurrent((float) (2), ba);
                if (_item_left == 0) {
                    _item_left = Common.PerXToCurrent((float) (2), ba);
                }
                if (_item_left + _itemwidth > _pan_zeiten.getWidth()) {
                    _column = 0;
                    _rowtop = _rowtop + _itemheight + Common.PerYToCurrent((float) (2), ba);
                    _item_left = Common.PerXToCurrent((float) (2), ba);
                }
                PanelWrapper _pantime = new PanelWrapper();
                _pantime.Initialize(ba, "panTime");
                // The tag "name|index" lets _pantime_click look the range up again in the stored
                // shift times.
                _pantime.setTag(_name + "|" + BA.NumberToString(_ii));
                _pan_zeiten.AddView((View) _pantime.getObject(), _item_left, _rowtop, _itemwidth, _itemheight);
                modlayout._setbackground(ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _pantime.getObject()), "0605");
                LabelWrapper _lbltime = new LabelWrapper();
                _lbltime.Initialize(ba, "");
                String _value = BA.ObjectToString(_times.Get(_ii));
                // The blank text of pseudo entries stays as it is; other texts go through the
                // 12-hour conversion.
                if (_value.equals(" ") == false) {
                    _value = global._converttime24to12string(ba, _value);
                }
                _pantime.AddView((View) _lbltime.getObject(), Common.PerXToCurrent((float) (1), ba), Common.PerYToCurrent((float) (1), ba), _pantime.getWidth(), _pantime.getHeight());
                _lbltime.setText(BA.ObjectToCharSequence(_value));
                _lbltime.setTextSize(_schriftgröße_item);
                modlayout._setfontcolor(ba, _lbltime, "0603");
                _column = _column + 1;
                _lbltime.setWidth(_getmeasurewidth(_value, _schriftgröße_item) + Common.PerXToCurrent((float) (1), ba));
                // shrink the text until it fits into the time box
                boolean _holegröße = Common.False;
                int _textsize = _schriftgröße_item;
                while (_holegröße == Common.False) {
                    if (_lbltime.getWidth() < _pantime.getWidth()) {
                        _holegröße = Common.True;
                        continue;
                    }
                    _textsize = _textsize - 1;
                    _lbltime.setTextSize(_textsize);
                    _lbltime.setWidth(_getmeasurewidth(BA.ObjectToString(_times.Get(_ii)), _textsize) + Common.PerXToCurrent((float) (1), ba));
                }
                // The label is centred in its box: left = box width / 2 - label width / 2, and the
                // same is done for the top below.
                _lbltime.setLeft((int) ((_pantime.getWidth() / (double) 2) - (_lbltime.getWidth() / (double) 2)));
                _pan_zeiten.setHeight(_rowtop + _itemheight + Common.PerYToCurrent((float) (1), ba));
                _lbltime.setHeight(_strutil.MeasureMultilineTextHeight(_lbltime.getObject(), BA.ObjectToCharSequence(_lbltime.getText())));
                _lbltime.setTop((int) ((_pantime.getHeight() / (double) 2) - (_lbltime.getHeight() / (double) 2)));
                modlayout._setbackground(ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _pantime.getObject()), "0605");
            }
            // Names not in _lstshow collapse to height 0. The expanded name moves _mytop down by
            // the sub-panel height plus 1% and gets an inset frame panel.
            if (_lstshow.IndexOf(_name) == -1) {
                _pan_zeiten.setHeight(0);
            } else {
                _mytop = _mytop + _pan_zeiten.getHeight() + Common.PerYToCurrent((float) (1), ba);
                PanelWrapper _panlinie = new PanelWrapper();
                _panlinie.Initialize(ba, "");
                String _border = BA.NumberToString(0.5);
                // The frame sits half of 1% in from each edge, e.g. 5 px when 1% is 10 px, and is
                // smaller by twice that in width and height.
                _pan_zeiten.AddView((View) _panlinie.getObject(),
                        (int) (Common.PerXToCurrent((float) (1), ba) * Double.parseDouble(_border)),
                        (int) (Common.PerYToCurrent((float) (1), ba) * Double.parseDouble(_border)),
                        (int) (_pan_zeiten.getWidth() - Common.PerXToCurrent((float) (1), ba) * (Double.parseDouble(_border) * 2.0)),
                        (int) (_pan_zeiten.getHeight() - Double.parseDouble(_border) * 2.0 * Common.PerYToCurrent((float) (1), ba)));
                modlayout._setbackground(ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _pan_zeiten.getObject()), "0602");
            }
        }
        // A one-dip black separator is added at _mytop; when the sub-panel is collapsed, _mytop
        // moves past the line's height.
        PanelWrapper _panlinie = new PanelWrapper();
        _pan_interface.setColor(Colors.White);
        _panlinie.Initialize(ba, "");
        _pan_interface.AddView((View) _panlinie.getObject(), 0, _mytop, _item_width, Common.DipToCurrent(1));
        _panlinie.setColor(Colors.Black);
        if (_pan_zeiten.getHeight() == 0) {
            _mytop = _mytop + _panlinie.getHeight();
        }
        // Puts the sub-panel behind its siblings in the scroll panel's drawing order.
        _pan_zeiten.SendToBack();
        // Tag "name|n", where n is the entry's index in _lstpanels; _paninterface_touch reads the
        // name part.
        _pan_interface.setTag(_name + "|" + BA.NumberToString(_lstpanels.getSize()));
        _lstpanels.Add(_pan_interface.getObject());
        _lstzeitenpanel.Add(_pan_zeiten.getObject());
        return "";
    }

    /**
     * Adds one edit entry: the name, the first time text, info lines for ignored, hidden,
     * NamenUrlaubsschichten (only when global._isvpversion), zeitkonto and uberstunden shifts,
     * colour bars, and a sub-panel with the three option buttons. When expanded, it also gets up
     * and down arrows that reorder the list.
     */
    public String _paintpaneledit(String _name, String _color, String _text) throws Exception {
        PanelWrapper _pan_interface = new PanelWrapper();
        _pan_interface.Initialize(ba, "panInterface");
        PanelWrapper _pan_zeiten = new PanelWrapper();
        _pan_zeiten.Initialize(ba, "");
        PanelWrapper _pan_color_left = new PanelWrapper();
        _pan_color_left.Initialize(ba, "");
        PanelWrapper _pan_color_right = new PanelWrapper();
        _pan_color_right.Initialize(ba, "");
        // The colour bars are 7% of the width. The name label starts at _colorwidth plus _shc, so
        // _suchmax equals _colorwidth and that width is kept.
        int _colorwidth = Common.PerXToCurrent((float) (7), ba);
        int _shc = Common.PerXToCurrent((float) (3), ba);
        int _item_width = Common.PerXToCurrent((float) (100), ba) - _sidepanel_width;
        // Same rule as in _paintpanel: an unmoved start offset of 2% places the first entry at 0.
        if (_mytop == Common.PerYToCurrent((float) (2), ba)) {
            _mytop = 0;
        }
        int _height = modlayout._defaultshiftchooseheight(ba);
        // The name label is as wide as its measured text plus 2%.
        int _columnwidth = _getmeasurewidthnormal(global._convertshiftname(ba, _name)) + Common.PerXToCurrent((float) (2), ba);
        // These four lookups read the settings once per entry and decide which info lines are
        // added under the time.
        boolean _isurlaub = global._geturlaubsetting(ba).NamenUrlaubsschichten.IndexOf(_name) > -1;
        boolean _iszeitkonto = global._mysql(ba)._getappsettings().SchichtenZeitkonto.IndexOf(_name) > -1;
        boolean _ishidden = global._mysql(ba)._gethidenames().IndexOf(_name) > -1;
        boolean _isuberstunden = global._mysql(ba)._getappsettings().SchichtenUberstunden.IndexOf(_name) > -1;
        // The three option texts are joined with | and split again, giving edit, delete and copy
        // in that order.
        List _options = Common.ArrayToList(Regex.Split("\\|", _text_bearbeiten + "|" + _text_löschen + "|" + _text_copy));
        _add(_pan_interface.getObject(), 0, _mytop, _item_width, _height);
        LabelWrapper _lblname = new LabelWrapper();
        _lblname.Initialize(ba, "");
        _pan_interface.AddView((View) _lblname.getObject(), _colorwidth + _shc, Common.PerYToCurrent((float) (1), ba) - Common.DipToCurrent(1), _columnwidth, Common.PerYToCurrent((float) (5), ba));
        _lblname.setText(BA.ObjectToCharSequence(global._convertshiftname(ba, _name)));
        _lblname.setTextSize(_schriftgröße_item);
        modlayout._setfontcolor(ba, _lblname, "0601");
        _lblname.setHeight(_strutil.MeasureMultilineTextHeight(_lblname.getObject(), BA.ObjectToCharSequence(_lblname.getText())));
        // If the measured name is taller than the default height, the entry is made 1% taller than
        // the panel's current height.
        if (_lblname.getTop() + _lblname.getHeight() > _height) {
            _height = _pan_interface.getHeight() + Common.PerYToCurrent((float) (1), ba);
        }
        _pan_interface.setHeight(_height);
        _mytop = _mytop + _height;
        int _suchmax = _lblname.getLeft() - _shc;
        if (_suchmax <= _colorwidth) {
            _colorwidth = _suchmax;
        }
        LabelWrapper _lbltext = new LabelWrapper();
        _lbltext.Initialize(ba, "");
        _pan_interface.AddView((View) _lbltext.getObject(), _lblname.getLeft(), _lblname.getTop() + _lblname.getHeight(), Common.PerXToCurrent((float) (100), ba), Common.PerYToCurrent((float) (5), ba));
        _lbltext.setText(BA.ObjectToCharSequence(_text));
        _lbltext.setTextSize(modlayout._getfontsizeratio(ba, "q4"));
        modlayout._setfontcolor(ba, _lbltext, "0601");
        _lbltext.setHeight(_strutil.MeasureMultilineTextHeight(_lbltext.getObject(), BA.ObjectToCharSequence(_lbltext.getText())));
        // _infotop tracks the bottom of the last line; each optional info label is placed there
        // and moves it down.
        int _infotop = _lbltext.getHeight() + _lbltext.getTop();
        if (_isignoreshift(_name)) {
            LabelWrapper _lblinfo = new LabelWrapper();
            _lblinfo.Initialize(ba, "");
            _pan_interface.AddView((View) _lblinfo.getObject(), _lblname.getLeft(), _infotop, Common.PerXToCurrent((float) (70), ba), Common.PerYToCurrent((float) (5), ba));
            _lblinfo.setText(BA.ObjectToCharSequence(_text_ignored));
            _lblinfo.setTextSize(modlayout._getfontsizeratio(ba, "q4"));
            modlayout._setfontcolor(ba, _lblinfo, "0601");
            _lblinfo.setHeight(_strutil.MeasureMultilineTextHeight(_lblinfo.getObject(), BA.ObjectToCharSequence(_lblinfo.getText())));
            _infotop = _lblinfo.getHeight() + _lblinfo.getTop();
        }
        if (_ishidden) {
            LabelWrapper _lblinfo = new LabelWrapper();
            _lblinfo.Initialize(ba, "");
            _pan_interface.AddView((View) _lblinfo.getObject(), _lblname.getLeft(), _infotop, Common.PerXToCurrent((float) (70), ba), Common.PerYToCurrent((float) (5), ba));
            _lblinfo.setText(BA.ObjectToCharSequence(_text_hided));
            _lblinfo.setTextSize(modlayout._getfontsizeratio(ba, "q4"));
            modlayout._setfontcolor(ba, _lblinfo, "0601");
            _lblinfo.setHeight(_strutil.MeasureMultilineTextHeight(_lblinfo.getObject(), BA.ObjectToCharSequence(_lblinfo.getText())));
            _infotop = _lblinfo.getHeight() + _lblinfo.getTop();
        }
        if (_isurlaub && global._isvpversion) {
            LabelWrapper _lblurlaub = new LabelWrapper();
            _lblurlaub.Initialize(ba, "");
            _pan_interface.AddView((View) _lblurlaub.getObject(), _lblname.getLeft(), _infotop, Common.PerXToCurrent((float) (70), ba), Common.PerYToCurrent((float) (5), ba));
            _lblurlaub.setText(BA.ObjectToCharSequence(_text_urlaubsschicht));
            _lblurlaub.setTextSize(modlayout._getfontsizeratio(ba, "q4"));
            modlayout._setfontcolor(ba, _lblurlaub, "0601");
            _lblurlaub.setHeight(_strutil.MeasureMultilineTextHeight(_lblurlaub.getObject(), BA.ObjectToCharSequence(_lblurlaub.getText())));
            _infotop = _lblurlaub.getHeight() + _lblurlaub.getTop();
        }
        if (_iszeitkonto) {
            LabelWrapper _lblzeitkonto = new LabelWrapper();
            _lblzeitkonto.Initialize(ba, "");
            _pan_interface.AddView((View) _lblzeitkonto.getObject(), _lblname.getLeft(), _infotop, Common.PerXToCurrent((float) (70), ba), Common.PerYToCurrent((float) (5), ba));
            _lblzeitkonto.setText(BA.ObjectToCharSequence("Abzug Zeitkonto"));
            _lblzeitkonto.setTextSize(modlayout._getfontsizeratio(ba, "q4"));
            modlayout._setfontcolor(ba, _lblzeitkonto, "0601");
            _lblzeitkonto.setHeight(_strutil.MeasureMultilineTextHeight(_lblzeitkonto.getObject(), BA.ObjectToCharSequence(_lblzeitkonto.getText())));
            _infotop = _lblzeitkonto.getHeight() + _lblzeitkonto.getTop();
        }
        if (_isuberstunden) {
            LabelWrapper _lbluberstunden = new LabelWrapper();
            _lbluberstunden.Initialize(ba, "");
            _pan_interface.AddView((View) _lbluberstunden.getObject(), _lblname.getLeft(), _infotop, Common.PerXToCurrent((float) (70), ba), Common.PerYToCurrent((float) (5), ba));
            _lbluberstunden.setText(BA.ObjectToCharSequence("Abzug Überstundenkonto"));
            _lbluberstunden.setTextSize(modlayout._getfontsizeratio(ba, "q4"));
            modlayout._setfontcolor(ba, _lbluberstunden, "0601");
            _lbluberstunden.setHeight(_strutil.MeasureMultilineTextHeight(_lbluberstunden.getObject(), BA.ObjectToCharSequence(_lbluberstunden.getText())));
            _infotop = _lbluberstunden.getHeight() + _lbluberstunden.getTop();
        }
        // If the info lines reach below the entry, the entry grows to _infotop and _mytop follows
        // its new bottom.
        if (_pan_interface.getHeight() < _infotop) {
            _pan_interface.setHeight(_infotop);
            _mytop = _pan_interface.getHeight() + _pan_interface.getTop();
        }
        _pan_interface.AddView((View) _pan_color_left.getObject(), 0, 0, _colorwidth, _pan_interface.getHeight());
        _pan_interface.AddView((View) _pan_color_right.getObject(), _pan_interface.getWidth() - _colorwidth, _pan_color_left.getTop(), _colorwidth, _pan_color_left.getHeight());
        _pan_color_left.setColor((int) Double.parseDouble(_color));
        _pan_color_right.setColor((int) Double.parseDouble(_color));
        // The sub-panel is placed right under the entry, with zero height.
        _add(_pan_zeiten.getObject(), _pan_interface.getLeft(), _pan_interface.getHeight() + _pan_interface.getTop(), _pan_interface.getWidth(), Common.PerYToCurrent((float) (0), ba));
        int _column = 0;
        int _rowtop = Common.PerYToCurrent((float) (1), ba);
        int _shw = Common.PerXToCurrent((float) (2), ba);
        int _itemheight = modlayout._defaultshiftchoosesubheight(ba);
        // Two columns: e.g. a width of 900 with 20 px gaps gives (900 - 40 - 20) / 2 = 420 px.
        // Options go at left 20 and 460; the third would start at 900 and overflow, so it wraps to
        // a second row.
        int _itemwidth = (int) ((double) (_pan_zeiten.getWidth() - _shw * 2 - Common.PerXToCurrent((float) (2), ba)) / 2);
        // In preview mode the first painted entry is expanded and the flag cleared, so the later
        // entries stay collapsed.
        if (_show_preview) {
            _lstshow.Add(_name);
            _show_preview = Common.False;
        }
        // Entries with options are listed in _lstzeitennamen, so a tap toggles their sub-panel
        // instead of returning the name.
        if (_options.getSize() > 1) {
            _lstzeitennamen.Add(_name);
            final int _limit = _options.getSize() - 1;
            for (int _ii = 0; _ii <= _limit; _ii++) {
                PanelWrapper _panoption = new PanelWrapper();
                _panoption.Initialize(ba, "panOption");
                LabelWrapper _lbloption = new LabelWrapper();
                _lbloption.Initialize(ba, "");
                int _item_left = _column * _itemwidth + (_column + 1) * Common.PerXToCurrent((float) (2), ba);
                if (_item_left == 0) {
                    _item_left = Common.PerXToCurrent((float) (2), ba);
                }
                if (_item_left + _itemwidth > _pan_zeiten.getWidth()) {
                    _rowtop = _rowtop + _itemheight + Common.PerYToCurrent((float) (1), ba);
                    _item_left = Common.PerXToCurrent((float) (2), ba);
                    _column = 0;
                }
                // This first tag is replaced at the end of the pass by the option text followed by
                // the name.
                _panoption.setTag(_name + "|" + BA.ObjectToString(_options.Get(_ii)));
                _pan_zeiten.AddView((View) _panoption.getObject(), _item_left, _rowtop, _itemwidth, _itemheight);
                modlayout._setbackground(ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _panoption.getObject()), "0605");
                _panoption.AddView((View) _lbloption.getObject(), Common.PerXToCurrent((float) (1), ba), Common.PerYToCurrent((float) (1), ba), _panoption.getWidth(), _panoption.getHeight());
                _lbloption.setText(BA.ObjectToCharSequence(_options.Get(_ii)));
                _lbloption.setTextSize(_schriftgröße_item);
                modlayout._setfontcolor(ba, _lbloption, "0603");
                _column = _column + 1;
                _lbloption.setWidth(_getmeasurewidthnormal(BA.ObjectToString(_options.Get(_ii))) + Common.PerXToCurrent((float) (2), ba));
                _lbloption.setLeft((int) ((_panoption.getWidth() / (double) 2) - (_lbloption.getWidth() / (double) 2)));
                _pan_zeiten.setHeight(_rowtop + _itemheight + Common.PerYToCurrent((float) (1), ba));
                _lbloption.setHeight(_strutil.MeasureMultilineTextHeight(_lbloption.getObject(), BA.ObjectToCharSequence(_lbloption.getText())));
                _lbloption.setTop((int) ((_panoption.getHeight() / (double) 2) - (_lbloption.getHeight() / (double) 2)));
                // tag read by panOption_Click: option text | shift name
                _panoption.setTag(_lbloption.getText() + "|" + _name);
            }
            // An expanded entry counts its sub-panel toward _mytop, hides the right colour bar and
            // places arrow buttons there.
            if (_lstshow.IndexOf(_name) == -1) {
                _pan_zeiten.setHeight(0);
            } else {
                // The position is this entry's index in _lstpanels; it becomes the arrow tag that
                // _moveshift2 reads.
                int _position = _lstpanels.getSize();
                int _imagedim = Common.PerXToCurrent((float) (10), ba);
                // The arrows are 10% of the width wide and 90% of the default entry height tall.
                int _imageheight = (int) (modlayout._defaultshiftchooseheight(ba) / 100.0 * 90.0);
                _mytop = _mytop + _pan_zeiten.getHeight() + Common.PerYToCurrent((float) (1), ba);
                modlayout._setbackground(ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _pan_zeiten.getObject()), "0602");
                _pan_color_right.setVisible(Common.False);
                int _buttontop = Common.PerYToCurrent((float) (1), ba);
                // The first entry gets no up arrow and the last name in _names no down arrow. When
                // only the down arrow appears, it takes the up arrow's spot at the right edge.
                boolean _showup = _position != 0;
                boolean _showdown = _position != _names.getSize() - 1;
                int _upleft = _pan_interface.getWidth() - _imagedim;
                int _downleft = _pan_interface.getWidth() - _imagedim * 2 - Common.PerXToCurrent((float) (3), ba);
                if (_showup == Common.False && _showdown == Common.True) {
                    _downleft = _upleft;
                }
                if (_showup) {
                    ButtonWrapper _picup = new ButtonWrapper();
                    _picup.Initialize(ba, "picUP");
                    _pan_interface.AddView((View) _picup.getObject(), _upleft, _buttontop, _imagedim, _imageheight);
                    _picup.SetBackgroundImageNew(Common.LoadBitmap(File.getDirAssets(), modlayout._texture_arrow_up_gray).getObject());
                    _picup.setTag(_position);
                    _picup.setTop((int) (_pan_interface.getHeight() / 2.0 - _picup.getHeight() / 2.0));
                    // With any filter active the arrows are created but hidden, so reordering
                    // works only on the full list.
                    if (_filtermode > 0) {
                        _picup.setVisible(Common.False);
                    }
                }
                if (_showdown) {
                    ButtonWrapper _picdown = new ButtonWrapper();
                    _picdown.Initialize(ba, "picDown");
                    _pan_interface.AddView((View) _picdown.getObject(), _downleft, _buttontop, Common.PerXToCurrent((float) (10), ba), _imageheight);
                    _picdown.SetBackgroundImageNew(Common.LoadBitmap(File.getDirAssets(), modlayout._texture_arrow_down_gray).getObject());
                    _picdown.setTag(_position);
                    _picdown.setTop((int) (_pan_interface.getHeight() / 2.0 - _picdown.getHeight() / 2.0));
                    if (_filtermode > 0) {
                        _picdown.setVisible(Common.False);
                    }
                }
            }
        }
        // Separator and tag work as in _paintpanel; the tag index also equals the position used by
        // the arrows.
        PanelWrapper _panlinie = new PanelWrapper();
        _pan_interface.setColor(Colors.White);
        _panlinie.Initialize(ba, "");
        _pan_interface.AddView((View) _panlinie.getObject(), 0, _mytop, _item_width, Common.DipToCurrent(1));
        _panlinie.setColor(Colors.Black);
        if (_pan_zeiten.getHeight() == 0) {
            _mytop = _mytop + _panlinie.getHeight();
        }
        _pan_interface.setTag(_name + "|" + BA.NumberToString(_lstpanels.getSize()));
        _lstpanels.Add(_pan_interface.getObject());
        _lstzeitenpanel.Add(_pan_zeiten.getObject());
        return "";
    }

    /**
     * Adds a narrow scroll view at the right edge below the top bar and fills it with five stacked
     * buttons tagged 0 to 4. Button 0 starts with its ch image and the others with uh images; a
     * language other than German adds "e" to the file name, e.g. "bgsidebar/uh3e.png".
     * _lstsidepanels is reinitialised, so it holds the buttons of the latest paint.
     */
    public String _paintsidepanel(int _top) throws Exception {
        ScrollViewWrapper _sc = new ScrollViewWrapper();
        _sc.Initialize(ba, Common.DipToCurrent(10));
        int _object_width = _sidepanel_width;
        int _object_height = _sidepanel_height;
        PanelWrapper _panbutton = new PanelWrapper();
        String _flagstring = "";
        if (global._islanguagegerman(ba) == Common.False) {
            _flagstring = "e";
        }
        _lstsidepanels.Initialize();
        _addtomainpanel(_sc.getObject(), Common.PerXToCurrent((float) (100), ba) - _object_width, _top, _object_width, Common.PerYToCurrent((float) (100), ba) - _top);
        int _buttontop = 0;
        for (int _i = 0; _i <= 4; _i++) {
            String _setvalue = "bgsidebar/uh" + BA.NumberToString(_i) + _flagstring + ".png";
            if (_i == 0) {
                _setvalue = "bgsidebar/ch0" + _flagstring + ".png";
            }
            // Each Initialize call gives the wrapper a new panel view, so the one wrapper yields
            // five separate buttons.
            _panbutton.Initialize(ba, "sidepanel");
            _sc.getPanel().AddView((View) _panbutton.getObject(), 0, _buttontop, _object_width, _object_height);
            _panbutton.SetBackgroundImageNew(Common.LoadBitmap(File.getDirAssets(), _setvalue).getObject());
            // The tag becomes _filtermode when the button is tapped.
            _panbutton.setTag(_i);
            _buttontop = _panbutton.getTop() + _panbutton.getHeight();
            _lstsidepanels.Add(_panbutton.getObject());
        }
        // The inner height is the bottom of the last button, so the five buttons scroll when they
        // don't fit.
        _sc.getPanel().setHeight(_buttontop);
        return "";
    }

    /**
     * Hides the child panel; it is the click event of the panBack overlay added in preview mode.
     */
    public String _panback_click() throws Exception {
        _mysubpanel.setVisible(Common.False);
        return "";
    }

    /**
     * Handles touches on an entry panel, ignoring those right of the first right colour bar. A
     * finger that travels more than 30 px in x or y after going down marks the gesture as a
     * scroll, and the next release only clears that mark. A plain tap toggles the sub-panel of an
     * expandable entry and repaints; any other tap returns the name through _returnvalue.
     */
    public String _paninterface_touch(int _action, float _x, float _y) throws Exception {
        PanelWrapper _pan = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) Common.Sender(ba));
        // The part of the tag before | is the shift or pseudo entry name.
        String _custom = Regex.Split("\\|", BA.ObjectToString(_pan.getTag()))[0];
        if (_clickablerangeforchooseshift > 0 && _x > _clickablerangeforchooseshift) {
            return "";
        }
        switch (BA.switchObjectToInt(_action, PanelWrapper.TOUCH_ACTION_DOWN, PanelWrapper.TOUCH_ACTION_MOVE, PanelWrapper.TOUCH_ACTION_UP)) {
            case 0:
                _moved_startx = (int) _x;
                _moved_starty = (int) _y;
                break;
            case 1:
                // The distance is measured from the down position in either axis, e.g. a move from
                // x 100 to x 135 counts as a scroll.
                if (Common.Abs(_x - _moved_startx) > 30 || Common.Abs(_y - _moved_starty) > 30) {
                    _moved = Common.True;
                }
                break;
            case 2:
                if (_moved) {
                    _moved = Common.False;
                } else if (_expand_items) {
                    if (_lstzeitennamen.IndexOf(_custom) > -1) {
                        int _index = _lstshow.IndexOf(_custom);
                        // A closed entry clears the other open ones before it is added, so at most
                        // one sub-panel is expanded after a tap.
                        if (_index == -1) {
                            _lstshow.Clear();
                            _lstshow.Add(_custom);
                        } else if (_index > -1) {
                            _lstshow.RemoveAt(_index);
                        }
                        // Repaints in the current mode so the new _lstshow takes effect.
                        if (_editschichten) {
                            _paintedit();
                        } else {
                            _paintall();
                        }
                    } else {
                        _returnvalue(_custom);
                    }
                } else {
                    // With tap-to-expand off, every tap returns the name.
                    _returnvalue(_custom);
                }
                break;
            default:
                break;
        }
        return "";
    }

    public void _panoption_click() throws Exception {
        new ResumableSub_panOption_Click(this).resume(ba, null);
    }

    /**
     * Handles a tap on a time box. The tag gives the shift name and the range index; that range's
     * begin, end and converted pause go to the _result fields, and the name gets a leading &, e.g.
     * shift X becomes "&X". clstagesansicht and clsmain receivers are called directly after the
     * child panel is hidden and detached. The string "oInterval" gets Return_Schichtname and any
     * other receiver ReturnSchicht, both as delayed calls while the panel is only hidden.
     */
    public String _pantime_click() throws Exception {
        PanelWrapper _pan = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) Common.Sender(ba));
        String[] _str = Regex.Split("\\|", BA.ObjectToString(_pan.getTag()));
        clsschicht._struschichtzeititem _item = (clsschicht._struschichtzeititem) global._mysql(ba)._getschichtzeiten(_str[0]).lstZeiten.Get((int) Double.parseDouble(_str[1]));
        _result_pause = global._convertoldpausetonew(ba, _item.Startzeit + "-" + _item.Endezeit, _item.Pausezeit);
        _result_beginn = _item.Startzeit;
        _result_ende = _item.Endezeit;
        _result_schichtname = "&" + _str[0];
        if (_myreturnobject instanceof clstagesansicht) {
            clstagesansicht _clstagesansicht = (clstagesansicht) _myreturnobject;
            _mysubpanel.setVisible(Common.False);
            _mysubpanel.RemoveView();
            _clstagesansicht._radschicht_return(_result_schichtname);
        } else if (_myreturnobject instanceof clsmain) {
            clsmain _clsmain = (clsmain) _myreturnobject;
            _mysubpanel.setVisible(Common.False);
            _mysubpanel.RemoveView();
            _clsmain._fastedit_return_chooseswitch(_result_schichtname);
        } else if (_myreturnobject.equals("oInterval")) {
            Common.CallSubDelayed(ba, "oInterval", "Return_Schichtname");
            _mysubpanel.setVisible(Common.False);
        } else {
            Common.CallSubDelayed(ba, _myreturnobject, "ReturnSchicht");
            _mysubpanel.setVisible(Common.False);
        }
        return "";
    }

    /**
     * Starts the resumable down-arrow handler; the move itself happens after a zero-length sleep.
     */
    public void _picdown_click() throws Exception {
        new ResumableSub_picDown_Click(this).resume(ba, null);
    }

    /**
     * Starts the resumable up-arrow handler; the move itself happens after a zero-length sleep.
     */
    public void _picup_click() throws Exception {
        new ResumableSub_picUp_Click(this).resume(ba, null);
    }

    /**
     * Repaints in the current mode. Preview mode paints the edit list and then covers the whole
     * child panel with a panBack panel whose click hides it.
     */
    public String _refreshui() throws Exception {
        if (_show_preview) {
            _paintedit();
            PanelWrapper _mypanel = new PanelWrapper();
            _mypanel.Initialize(ba, "panBack");
            _addtomainpanel(_mypanel.getObject(), 0, 0, Common.PerXToCurrent((float) (100), ba), Common.PerYToCurrent((float) (100), ba));
        } else if (_editschichten) {
            _paintedit();
        } else {
            _paintall();
        }
        return "";
    }

    /**
     * Prepares a repaint. _mytop returns to 2% of the height; the child views of the previous
     * entries and sub-panels, then the scroll content, are removed; the panel and name lists are
     * cleared; and _names is reloaded from the stored order. _lstshow is kept, so the expanded
     * entry stays open across repaints.
     */
    public String _resetui() throws Exception {
        _mytop = Common.PerYToCurrent((float) (2), ba);
        final int _limit = _lstpanels.getSize() - 1;
        for (int _ii = 0; _ii <= _limit; _ii++) {
            ((PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) _lstpanels.Get(_ii))).RemoveAllViews();
        }
        final int _limit2 = _lstzeitenpanel.getSize() - 1;
        for (int _ii = 0; _ii <= _limit2; _ii++) {
            ((PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) _lstzeitenpanel.Get(_ii))).RemoveAllViews();
        }
        _scroll.getPanel().RemoveAllViews();
        _lstpanels.Clear();
        _lstzeitenpanel.Clear();
        _lstzeitennamen.Clear();
        _loadshiftnames();
        return "";
    }

    /**
     * Hands a chosen name to the receiver set in _initialize. clstagesansicht and clsmain are
     * called directly after the child panel is hidden and detached. A string receiver of
     * "oInterval" or "oDayEdit" gets the name in _result_schichtname and a delayed call; the
     * receiver is then reset to "" and the panel hidden, so later taps do nothing. An empty-string
     * receiver leaves the panel open and does nothing.
     */
    public String _returnvalue(String _value) throws Exception {
        if (_myreturnobject instanceof clstagesansicht) {
            clstagesansicht _clstagesansicht = (clstagesansicht) _myreturnobject;
            _mysubpanel.setVisible(Common.False);
            _mysubpanel.RemoveView();
            _clstagesansicht._radschicht_return(_value);
        } else if (_myreturnobject instanceof clsmain) {
            clsmain _clsmain = (clsmain) _myreturnobject;
            _mysubpanel.setVisible(Common.False);
            _mysubpanel.RemoveView();
            _clsmain._fastedit_return_chooseswitch(_value);
        } else if (!_myreturnobject.equals("")) {
            if (_myreturnobject.equals("oInterval")) {
                _result_schichtname = _value;
                Common.CallSubDelayed(ba, "oInterval", "Return_Schichtname");
                // Clearing the receiver here means the oDayEdit check below cannot match in the
                // same call.
                _myreturnobject = "";
                _mysubpanel.setVisible(Common.False);
            }
            if (_myreturnobject.equals("oDayEdit")) {
                _result_schichtname = _value;
                // Before ReturnSchicht is queued, odayedit._thisday is replaced by a new, empty
                // day structure.
                global._strudaydaten _strudaydaten2 = new global._strudaydaten();
                odayedit._thisday = _strudaydaten2;
                Common.CallSubDelayed(ba, _myreturnobject, "ReturnSchicht");
            }
            _myreturnobject = "";
            _mysubpanel.setVisible(Common.False);
        }
        return "";
    }

    /**
     * Writes _names as the stored shift order; _loadshiftnames and _moveshift2 read it back
     * through _getappsettings.
     */
    public String _savesetting() throws Exception {
        clssql._struappsettings _appsettings = global._mysql(ba)._getappsettings();
        _appsettings.ReihenfolgeSchichten = _names;
        global._mysql(ba)._setappsettings(_appsettings);
        return "";
    }

    /**
     * Any touch on the scroll view clears the expanded set without repainting; the change shows on
     * the next repaint.
     */
    public String _scroll_click(Object _sender, int _action, int _pointerid, float _x, float _y) throws Exception {
        _lstshow.Clear();
        return "";
    }

    /**
     * Stores the checkbox state and repaints the edit list, which then filters or appends the
     * hidden names.
     */
    public String _show_hidden_shifts(boolean _show) throws Exception {
        _showhided = _show;
        _paintedit();
        return "";
    }

    /**
     * Switches to edit mode and builds the frame; the list itself is painted by a later _paintedit
     * or _refreshui.
     */
    public String _show_shiftedit() throws Exception {
        _editschichten = Common.True;
        _paint();
        return "";
    }

    /**
     * Chooser mode: the frame comes first, then the list, because _paintall reads the side buttons
     * that _paint creates.
     */
    public String _show_shiftswitch() throws Exception {
        _paint();
        _paintall();
        return "";
    }

    /**
     * Resets all side buttons to their uh image and gives the tapped one its ch image; e.g. tag 2
     * with German selected loads "bgsidebar/ch2.png". It then stores the tag as _filtermode and
     * repaints in the current mode.
     */
    public String _sidepanel_click() throws Exception {
        PanelWrapper _pan = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) Common.Sender(ba));
        String _flagstring = "";
        if (global._islanguagegerman(ba) == Common.False) {
            _flagstring = "e";
        }
        final int _limit = _lstsidepanels.getSize() - 1;
        for (int _i = 0; _i <= _limit; _i++) {
            PanelWrapper _mypan = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) _lstsidepanels.Get(_i));
            String _setvalue = "bgsidebar/uh" + BA.NumberToString(_i) + _flagstring + ".png";
            _mypan.SetBackgroundImageNew(Common.LoadBitmap(File.getDirAssets(), _setvalue).getObject());
        }
        PanelWrapper _mypan = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) _lstsidepanels.Get((int) BA.ObjectToNumber(_pan.getTag())));
        String _setvalue = "bgsidebar/ch" + BA.ObjectToString(_pan.getTag()) + _flagstring + ".png";
        _mypan.SetBackgroundImageNew(Common.LoadBitmap(File.getDirAssets(), _setvalue).getObject());
        _filtermode = (int) BA.ObjectToNumber(_pan.getTag());
        if (_editschichten == Common.False && _editschichten == Common.False) {
            _paintall();
        } else {
            _paintedit();
        }
        return "";
    }

    /**
     * Copies the stored order into a new list, sorts it ascending, saves it, collapses all entries
     * and repaints.
     */
    public String _sortshifts() throws Exception {
        List _sortlist = new List();
        _sortlist.Initialize();
        final BA.IterableList _group = global._mysql(ba)._getappsettings().ReihenfolgeSchichten;
        final int _grouplen = _group.getSize();
        for (int _index = 0; _index < _grouplen; _index++) {
            _sortlist.Add(_group.Get(_index));
        }
        _sortlist.Sort(Common.True);
        _names = _sortlist;
        _savesetting();
        _lstshow.Initialize();
        _refreshui();
        return "";
    }

    /**
     * Dispatches the three dialog buttons; the sender is stored first so the handlers can read it
     * through Common.Sender. Any other name returns SubNotFound.
     */
    @Override
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        BA.senderHolder.set(sender);
        if (BA.fastSubCompare(sub, "BUTCANCEL_CLICK")) {
            return _butcancel_click();
        }
        if (BA.fastSubCompare(sub, "BUTHINZU_CLICK")) {
            return _buthinzu_click();
        }
        if (BA.fastSubCompare(sub, "BUTOK_CLICK")) {
            return _butok_click();
        }
        return BA.SubDelegator.SubNotFound;
    }

    /**
     * Resumable handler for the up arrow. State 0 shows the pressed image and sleeps for 0 ms,
     * handing control back to the message loop so the image can be drawn. State 1 moves the shift
     * up and restores the gray image, and state -1 ends.
     */
    public static class ResumableSub_picUp_Click extends BA.ResumableSub {
        ButtonWrapper _but = null;
        clsshiftadministration parent;

        public ResumableSub_picUp_Click(clsshiftadministration parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        this.state = -1;
                        _but = (ButtonWrapper) AbsObjectWrapper.ConvertToWrapper(new ButtonWrapper(), (Button) Common.Sender(ba));
                        _but.SetBackgroundImageNew(Common.LoadBitmap(File.getDirAssets(), modlayout._texture_arrow_up_clicked).getObject());
                        // Passing this registers the sub to be resumed; the return below leaves it
                        // in state 1 until then.
                        Common.Sleep(ba, this, 0);
                        this.state = 1;
                        return;
                    case 1:
                        this.state = -1;
                        // The arrow tag holds the entry position set in _paintpaneledit.
                        parent._moveshift2((int) BA.ObjectToNumber(_but.getTag()), Common.True);
                        _but.SetBackgroundImageNew(Common.LoadBitmap(File.getDirAssets(), modlayout._texture_arrow_up_gray).getObject());
                        break;
                }
            }
        }
    }

    /**
     * Same as the up handler but moves the shift down, with the down-arrow images.
     */
    public static class ResumableSub_picDown_Click extends BA.ResumableSub {
        ButtonWrapper _but = null;
        clsshiftadministration parent;

        public ResumableSub_picDown_Click(clsshiftadministration parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        this.state = -1;
                        _but = (ButtonWrapper) AbsObjectWrapper.ConvertToWrapper(new ButtonWrapper(), (Button) Common.Sender(ba));
                        _but.SetBackgroundImageNew(Common.LoadBitmap(File.getDirAssets(), modlayout._texture_arrow_down_clicked).getObject());
                        Common.Sleep(ba, this, 0);
                        this.state = 1;
                        return;
                    case 1:
                        this.state = -1;
                        parent._moveshift2((int) BA.ObjectToNumber(_but.getTag()), Common.False);
                        _but.SetBackgroundImageNew(Common.LoadBitmap(File.getDirAssets(), modlayout._texture_arrow_down_gray).getObject());
                        break;
                }
            }
        }
    }

    /**
     * Resumable handler for an option button. In safe mode it only shows the safe-mode message:
     * state 3 returns without waiting, so nothing resumes it. Otherwise it reads the option and
     * the name from the tag, paints the button with a pressed gradient and branches: edit opens
     * oschichtedit for the name, copy does the same with oschichtedit._copy set, and delete asks
     * first, deletes on a positive answer and repaints the edit list either way.
     */
    public static class ResumableSub_panOption_Click extends BA.ResumableSub {
        PanelWrapper _pan = null;
        String[] _str = null;
        String _schichtname = "";
        int[] _colsclicked = null;
        GradientDrawable _gdbutton_clicked = null;
        int _result = 0;
        clsshiftadministration parent;

        public ResumableSub_panOption_Click(clsshiftadministration parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        this.state = 1;
                        break;
                    case 1:
                        this.state = 4;
                        if (global._safemode) {
                            this.state = 3;
                        }
                        break;
                    case 3:
                        this.state = 4;
                        Common.MsgboxAsync(BA.ObjectToCharSequence(global._text_safemode), BA.ObjectToCharSequence(""), ba);
                        return;
                    case 4:
                        this.state = 5;
                        _pan = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) Common.Sender(ba));
                        _str = Regex.Split("\\|", BA.ObjectToString(_pan.getTag()));
                        _schichtname = _str[1];
                        // The two colours of a left-to-right gradient with a 2 px corner radius;
                        // the layout background is set first and then replaced by this gradient.
                        _colsclicked = new int[2];
                        _colsclicked[0] = Colors.ARGB(250, 127, 255, 212);
                        _colsclicked[1] = Colors.ARGB(180, 127, 255, 212);
                        _gdbutton_clicked = new GradientDrawable();
                        _gdbutton_clicked.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class, "LEFT_RIGHT"), _colsclicked);
                        _gdbutton_clicked.setCornerRadius((float) (2));
                        modlayout._setbackground(ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _pan.getObject()), "0604");
                        _pan.setBackground(_gdbutton_clicked.getObject());
                        // _copy is reset for every option, so only the copy branch leaves it true.
                        oschichtedit._copy = Common.False;
                        break;
                    case 5:
                        this.state = 18;
                        // The option text is matched against the three translated labels; an
                        // unknown text ends the sub.
                        switch (BA.switchObjectToInt(_str[0], parent._text_bearbeiten, parent._text_löschen, parent._text_copy)) {
                            case 0:
                                this.state = 7;
                                break;
                            case 1:
                                this.state = 9;
                                break;
                            case 2:
                                this.state = 17;
                                break;
                            default:
                                break;
                        }
                        break;
                    case 7:
                        this.state = 18;
                        oschichtedit._schichtname = _schichtname;
                        Common.StartActivity(ba, oschichtedit.getObject());
                        break;
                    case 9:
                        this.state = 10;
                        Common.Msgbox2Async(BA.ObjectToCharSequence(parent._text_remove1 + global._convertshiftname(ba, _schichtname)),
                                BA.ObjectToCharSequence(parent._text_löschen_h), parent._text_ja, parent._text_nein, "",
                                (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) Common.Null),
                                ba, false);
                        // WaitFor registers the sub for msgbox_result; the answer arrives in state
                        // 19 as result[0] and is stored before state 10 checks it.
                        Common.WaitFor("msgbox_result", ba, this, null);
                        this.state = 19;
                        return;
                    case 10:
                        this.state = 15;
                        // Only a positive answer deletes; any other answer goes straight to the
                        // repaint.
                        if (_result == DialogResponse.POSITIVE) {
                            this.state = 12;
                        }
                        break;
                    case 12:
                        this.state = 15;
                        // The raw tag value is passed on here, not the converted display form of
                        // the name.
                        parent._killschicht(_schichtname);
                        break;
                    case 15:
                        this.state = 18;
                        parent._paintedit();
                        break;
                    case 17:
                        this.state = 18;
                        oschichtedit._schichtname = _schichtname;
                        oschichtedit._copy = Common.True;
                        Common.StartActivity(ba, oschichtedit.getObject());
                        break;
                    case 18:
                        this.state = -1;
                        break;
                    case 19:
                        this.state = 10;
                        _result = (Integer) result[0];
                        break;
                }
            }
        }
    }

    /**
     * Asks whether to sort the shifts and runs _sortshifts on a positive answer; the caller of
     * _askforsort has already gone on by then.
     */
    public static class ResumableSub_AskForSort extends BA.ResumableSub {
        int _result = 0;
        clsshiftadministration parent;

        public ResumableSub_AskForSort(clsshiftadministration parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        this.state = 1;
                        Common.Msgbox2Async(BA.ObjectToCharSequence(parent._text_frage_sortieren), BA.ObjectToCharSequence(""),
                                parent._text_ja, parent._text_nein, "",
                                (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) Common.Null),
                                ba, false);
                        // The dialog's answer resumes this sub in state 7, which stores it and
                        // continues in state 1.
                        Common.WaitFor("msgbox_result", ba, this, null);
                        this.state = 7;
                        return;
                    case 1:
                        this.state = 6;
                        if (_result == DialogResponse.POSITIVE) {
                            this.state = 3;
                        }
                        break;
                    case 3:
                        this.state = 6;
                        parent._sortshifts();
                        break;
                    case 6:
                        this.state = -1;
                        break;
                    case 7:
                        this.state = 1;
                        _result = (Integer) result[0];
                        break;
                }
            }
        }
    }
}
