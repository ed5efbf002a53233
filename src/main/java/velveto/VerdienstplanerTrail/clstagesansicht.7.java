package velveto.VerdienstplanerTrail;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.DateTime;

public class clstagesansicht extends B4AClass.ImplB4AClass implements BA.SubDelegator{
	public anywheresoftware.b4a.keywords.Common __c = null;
	public anywheresoftware.b4a.objects.PanelWrapper _bg = null;
	public anywheresoftware.b4a.objects.StringUtils _strutil = null;
	public clsinterface _txtnotiz = null;
	public clsinterface _txttageterminwiederholen = null;
	public anywheresoftware.b4a.objects.drawable.CanvasWrapper _can = null;
	public anywheresoftware.b4a.objects.ScrollViewWrapper _scroll = null;
	public clsinterface _txtuhrzeit = null;
	public clsinterface _txtuhrzeitbis = null;
	public String _text_uhr = "";
	public String _text_uhrzeit = "";
	public int _delta = 0;
	public int _heighttext = 0;
	public int _mytop = 0;
	public int _actwidth = 0;
	public String _item_uhrzeit = "";
	public String _item_uhrzeitbis = "";
	public String _item_reminder_alarm = "";
	public boolean _show_repeat = false;
	public boolean _show_clock = false;
	public boolean _show_reminder = false;
	public velveto.VerdienstplanerTrail.global _global = null;
	public velveto.VerdienstplanerTrail.modlayout _modlayout = null;
	/**
	 * Builds the reminder row (caption left, date and time or "no reminder" right) plus a gray
	 * one-pixel-high divider, only when _show_reminder is set.
	 */
	public String  _createtermreminder() throws Exception{
		if (__c.True != _show_reminder) 
			return "";
		String _text_erinnerung = "";
		anywheresoftware.b4a.objects.drawable.CanvasWrapper _cw2 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
		anywheresoftware.b4a.objects.LabelWrapper _lblrem = new anywheresoftware.b4a.objects.LabelWrapper();
		anywheresoftware.b4a.objects.PanelWrapper _pan = new anywheresoftware.b4a.objects.PanelWrapper();
		anywheresoftware.b4a.objects.PanelWrapper _panline = new anywheresoftware.b4a.objects.PanelWrapper();
		anywheresoftware.b4a.objects.LabelWrapper _reminder = new anywheresoftware.b4a.objects.LabelWrapper();
		anywheresoftware.b4a.objects.PanelWrapper _mypanel = new anywheresoftware.b4a.objects.PanelWrapper();
		int _lblremsize = 0;
		int _remindersize = 0;
		int _remindertop = 0;
		int _nexttop = 0;
		_text_erinnerung = _global._gettranslate(ba,"xTagesansicht","TEXT_ERINNERUNG");
		 
		 //Create a canvas to measure some label properties
		_panline.Initialize(ba,"");
		_bg.AddView(_panline.getObject(),(int) (0),(int) (0),__c.PerXToCurrent((float) (2),(ba)),__c.PerXToCurrent((float) (2),(ba)));
		_cw2.Initialize(_panline.getObject());
		 
		_pan.Initialize(ba,"panReminderStart");
		_scroll.getPanel().AddView(_pan.getObject(),(int) (0),_mytop,_actwidth,(int) (_heighttext));
		_pan.setColor(__c.Colors.White);
		 
		 //Set label Erinnerungen
		_lblrem.Initialize(ba,"");
		_lblremsize = _modlayout._getfontsizeratio(ba,"5");
		_pan.AddView(_lblrem.getObject(),(int) (0),__c.PerYToCurrent((float) (0),(ba)),__c.PerXToCurrent((float) (50),(ba)),__c.PerYToCurrent((float) (8),(ba)));
		_lblrem.setText(BA.ObjectToCharSequence(_text_erinnerung));
		_lblrem.setTypeface(__c.Typeface.DEFAULT);
		_lblrem.setTextSize(_lblremsize);
		_lblrem.setHeight(_strutil.MeasureMultilineTextHeight(_lblrem.getObject(),BA.ObjectToCharSequence(_lblrem.getText())));
		_lblrem.setWidth((int) (_cw2.MeasureStringWidth(_text_erinnerung,__c.Typeface.DEFAULT,_lblremsize)+__c.PerXToCurrent((float) (1),(ba))));
		_lblrem.setLeft(_modlayout._convertdefaultvalue(ba,__c.PerXToCurrent((float) (2),(ba)),__c.PerXToCurrent((float) (2),(ba))));
		_lblrem.setTextColor(__c.Colors.Gray);
		_remindertop = _lblrem.getHeight()+_lblrem.getTop()+__c.PerYToCurrent((float) (0.3),(ba));
		 
		 //Set label Eridt Reminder, Aktueller Wert
		_reminder.Initialize(ba,"");
		_remindersize = _modlayout._getfontsizeratio(ba,"6");
		_pan.AddView(_reminder.getObject(),(int) (0),_remindertop,__c.PerXToCurrent((float) (80),(ba)),__c.PerYToCurrent((float) (8),(ba)));
		 
		 //If Timer (Reminder) nicht gesetzt dann als Text "Keine Erinnerung" anzeigen!!!
		DateTime.setTimeFormat("HH:mm");
		DateTime.setDateFormat("dd.MM.yyyy");
		// The stored alarm is a tick value in text form; Double.parseDouble throws on an empty or
		// non-numeric string, so callers must always set it, using 0 or less for "no reminder".
		if (Double.parseDouble(_item_reminder_alarm)>0) { 
			_reminder.setText(BA.ObjectToCharSequence(DateTime.Date((long) (Double.parseDouble(_item_reminder_alarm)))+"  "+DateTime.Time((long) (Double.parseDouble(_item_reminder_alarm)))+" "+_text_uhr));
		}
		else {
			_reminder.setText(BA.ObjectToCharSequence(_global._gettranslate(ba,"xTagesansicht","TEXT_KEINE_ERINNERUNG")));
		};
		_reminder.setTypeface(__c.Typeface.DEFAULT_BOLD);
		_reminder.setTextSize(_remindersize);
		_reminder.setHeight(_strutil.MeasureMultilineTextHeight(_reminder.getObject(),BA.ObjectToCharSequence(_reminder.getText())));
		_reminder.setWidth((int) (_cw2.MeasureStringWidth(_reminder.getText(),__c.Typeface.DEFAULT_BOLD,_remindersize)+__c.PerXToCurrent((float) (1),(ba))));
		// The reminder text is right-aligned: its left edge is the panel width minus a 2% margin
		// minus its measured width, so long texts grow to the left.
		_reminder.setLeft(_pan.getWidth()-__c.PerXToCurrent((float) (2),(ba))-_reminder.getWidth());
		_reminder.setTextColor(_modlayout._colblue);
		// This value is computed but the vertical cursor for the next block is taken from the
		// panel bottom plus delta below.
		_nexttop = _reminder.getTop()+_reminder.getHeight()+__c.PerYToCurrent((float) (1),(ba));
		// The panel shrinks to end exactly at the reminder's bottom, so the spacer line below sits
		// directly under the text.
		_pan.setHeight(_reminder.getTop()+_reminder.getHeight());
		 
		 //Spacer - Panel
		_mypanel.Initialize(ba,"");
		_scroll.getPanel().AddView(_mypanel.getObject(),(int) (0),_pan.getTop()+_pan.getHeight(),_pan.getWidth(),__c.DipToCurrent(1));
		_mypanel.setColor(__c.Colors.Gray);
		// Moves the shared vertical cursor past this block; every create method appends at _mytop
		// and advances it, so the call order defines the on-screen order.
		_mytop = _pan.getTop()+_pan.getHeight()+_delta;
		 
		_panline.RemoveView();
		_cw2 = (anywheresoftware.b4a.objects.drawable.CanvasWrapper)(__c.Null);
		_pan = (anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(__c.Null)));
		return "";
	}
	/**
	 * Builds the repeat-days row: a day-count field on the right with its caption label attached,
	 * then a divider; skipped unless _show_repeat is set.
	 */
	public String  _createtermrepeatex() throws Exception{
		if (__c.True != _show_repeat) 
			return "";
		String _text_wiederholen = "";
		anywheresoftware.b4a.objects.PanelWrapper _pan4 = new anywheresoftware.b4a.objects.PanelWrapper();
		clsinterface _lblrep = new clsinterface();
		anywheresoftware.b4a.objects.PanelWrapper _mypanel = new anywheresoftware.b4a.objects.PanelWrapper();
		int _fieldwidth = 0;
		_text_wiederholen = _global._gettranslate(ba,"oDayEdit","TEXT_WIEDERHOLEN");
		_pan4.Initialize(ba,"");
		_scroll.getPanel().AddView(_pan4.getObject(),(int) (0),_mytop,_actwidth,(int) (_heighttext));
		_pan4.setColor(__c.Colors.White);
		 
		_fieldwidth = _modlayout._convertdefaultvalue(ba,__c.PerXToCurrent((float) (25),(ba)),__c.PerXToCurrent((float) (18),(ba)));
		_txttageterminwiederholen._initialize(ba,"","");
		// The field's left edge keeps a 1% margin from the right side: for _actwidth 1000 and a 1%
		// margin of 10, a field width of 180 starts at 810.
		_scroll.getPanel().AddView(_txttageterminwiederholen._createvaluefield().getObject(),_actwidth-__c.PerXToCurrent((float) (1),(ba))-_fieldwidth,_mytop,_fieldwidth,_modlayout._defaultvaluefieldheight(ba));
		_txttageterminwiederholen._settextcolor(__c.Colors.Black);
		_txttageterminwiederholen._forcelinecolor = __c.Colors.Black;
		_txttageterminwiederholen._setmode(_txttageterminwiederholen._mode_tage);
		 
		// The caption label is placed below the field, so the cursor must move past the field
		// first.
		_mytop = _txttageterminwiederholen._gettop()+_txttageterminwiederholen._getheight();
		 
		_lblrep._initialize(ba,"","");
		_lblrep._setlabellinenoshadow(true);
		_scroll.getPanel().AddView(_lblrep._createlabelline().getObject(),__c.PerXToCurrent((float) (1),(ba)),_mytop,(int) (0),(int) (0));
		_lblrep._setlabelobject(_txttageterminwiederholen);
		_lblrep._settext(_text_wiederholen);
		_lblrep._settextcolor(_modlayout._getcolorfont(ba,"0206"));
		_mytop = _lblrep._gettop()+_lblrep._getheight()+_delta;
		// The white background covers from its own top to the cursor plus half a delta, e.g. top
		// 400, cursor 520, delta 20 gives height 130.
		_pan4.setHeight((int)((_mytop-_pan4.getTop()+(_delta/(double)2))));
		 //Spacer - Panel
		_mypanel.Initialize(ba,"");
		_scroll.getPanel().AddView(_mypanel.getObject(),(int) (0),_pan4.getTop()+_pan4.getHeight(),_bg.getWidth(),__c.DipToCurrent(1));
		_mypanel.setColor(__c.Colors.Gray);
		// The cursor gets the full delta beyond the panel, leaving a gap after the divider that
		// sits at half a delta.
		_mytop = (int) (_mytop+_delta);
		return "";
	}
	/**
	 * Builds the start and end time rows when the clock is shown; both fields are bound to events
	 * on this class under the names passed to _initialize.
	 */
	public String  _createtermtime() throws Exception{
		String _text_uhrzeitbis = "";
		anywheresoftware.b4a.objects.PanelWrapper _pan5 = null;
		anywheresoftware.b4a.objects.LabelWrapper _lblclock = null;
		clsinterface _lbluhr1 = null;
		clsinterface _lbluhr2 = null;
		anywheresoftware.b4a.objects.PanelWrapper _mypanel = null;
		int _clocksize = 0;
		int _fieldwidth = 0;
		int _fieldwidthbis = 0;
		 //A start time other than 00:00 always shows the clock fields
		if ((_item_uhrzeit).equals("00:00") == false) { 
			_show_clock = __c.True;
		};
		if (_show_clock==__c.True) {
			_pan5 = new anywheresoftware.b4a.objects.PanelWrapper();
			_pan5.Initialize(ba,"");
			_scroll.getPanel().AddView(_pan5.getObject(),(int) (0),_mytop,_actwidth,(int) (_heighttext));
			_pan5.setColor(__c.Colors.White);
			 //Without a start time there is no end time either
			if ((_item_uhrzeit).equals("00:00")) { 
				_item_uhrzeitbis = "";
			};
			// An empty end time is shown as 00:00 so the field, which grays zero values, always
			// gets a parseable time.
			if ((_item_uhrzeitbis).equals("")) { 
				_text_uhrzeitbis = "00:00";
			}
			else {
				_text_uhrzeitbis = _item_uhrzeitbis;
			};
			_lblclock = new anywheresoftware.b4a.objects.LabelWrapper();
			_lblclock.Initialize(ba,"");
			_clocksize = _modlayout._getfontsizeratio(ba,"5");
			_lblclock.setTextSize(_clocksize);
			_scroll.getPanel().AddView(_lblclock.getObject(),(int) (0),_mytop,__c.PerXToCurrent((float) (50),(ba)),__c.PerYToCurrent((float) (8),(ba)));
			_lblclock.setText(BA.ObjectToCharSequence(_global._gettranslate(ba,"Setting","SETT_UHRZEIT_WÄHLEN")));
			_lblclock.setTypeface(__c.Typeface.DEFAULT);
			_lblclock.setHeight(_strutil.MeasureMultilineTextHeight(_lblclock.getObject(),BA.ObjectToCharSequence(_lblclock.getText())));
			_lblclock.setWidth((int) (_can.MeasureStringWidth(_global._gettranslate(ba,"Setting","SETT_UHRZEIT_WÄHLEN"),__c.Typeface.DEFAULT,_clocksize)+__c.PerXToCurrent((float) (1),(ba))));
			_lblclock.setLeft(_modlayout._convertdefaultvalue(ba,__c.PerXToCurrent((float) (2),(ba)),__c.PerXToCurrent((float) (2),(ba))));
			_lblclock.setTextColor(__c.Colors.Gray);
			// Pulls the cursor half a percent of screen height back up so the first time field
			// tucks under the caption.
			_mytop = (int) (_lblclock.getTop()+_lblclock.getHeight()-__c.PerYToCurrent((float) (0.5),(ba)));
			_fieldwidth = _modlayout._convertdefaultvalue(ba,__c.PerXToCurrent((float) (30),(ba)),__c.PerXToCurrent((float) (18),(ba)));
			_txtuhrzeit._initialize(ba,this,"txtTermUhrzeit");
			_txtuhrzeit._forcelinecolor = __c.Colors.DarkGray;
			// The field is first placed from the background's right edge, then moved by _setleft
			// below to line up with the right edge of the note field.
			_scroll.getPanel().AddView(_txtuhrzeit._createvaluefield().getObject(),_bg.getWidth()-_modlayout._convertdefaultvalue(ba,__c.PerXToCurrent((float) (3),(ba)),__c.PerXToCurrent((float) (1.5),(ba)))-_fieldwidth,(int) (_mytop+_delta/(double)2),_fieldwidth,_heighttext);
			_txtuhrzeit._time_grayonzero = __c.True;
			_txtuhrzeit._setmode(_txtuhrzeit._mode_time);
			_txtuhrzeit._settextcolor(__c.Colors.Black);
			_txtuhrzeit._setvalue(_item_uhrzeit);
			// Right-aligns the time field with the note field; _txtnotiz must already be laid out
			// before this method runs.
			_txtuhrzeit._setleft((int) (_txtnotiz._getleft()+_txtnotiz._getwidth()-_txtuhrzeit._getwidth()));
			_lbluhr1 = new clsinterface();
			_lbluhr1._initialize(ba,"","");
			_lbluhr1._setlabellinenoshadow(__c.True);
			_scroll.getPanel().AddView(_lbluhr1._createlabelline().getObject(),(int) (0),_mytop,(int) (0),(int) (0));
			_lbluhr1._setlabelobject(_txtuhrzeit);
			_lbluhr1._settext(_text_uhrzeit);
			_lbluhr1._settextcolor(_modlayout._getcolorfont(ba,"0206"));
			_mytop = (int) (_lbluhr1._gettop()+_lbluhr1._getheight());
			_fieldwidthbis = _modlayout._convertdefaultvalue(ba,__c.PerXToCurrent((float) (30),(ba)),__c.PerXToCurrent((float) (18),(ba)));
			_txtuhrzeitbis._initialize(ba,this,"txtTermBisUhrzeit");
			_txtuhrzeitbis._forcelinecolor = __c.Colors.DarkGray;
			_scroll.getPanel().AddView(_txtuhrzeitbis._createvaluefield().getObject(),_bg.getWidth()-_modlayout._convertdefaultvalue(ba,__c.PerXToCurrent((float) (3),(ba)),__c.PerXToCurrent((float) (1.5),(ba)))-_fieldwidthbis,(int) (_mytop+_delta/(double)2),_fieldwidthbis,_heighttext);
			_txtuhrzeitbis._time_grayonzero = __c.True;
			_txtuhrzeitbis._setmode(_txtuhrzeitbis._mode_time);
			_txtuhrzeitbis._settextcolor(__c.Colors.Black);
			_txtuhrzeitbis._setvalue(_text_uhrzeitbis);
			_txtuhrzeitbis._setleft((int) (_txtnotiz._getleft()+_txtnotiz._getwidth()-_txtuhrzeitbis._getwidth()));
			_lbluhr2 = new clsinterface();
			_lbluhr2._initialize(ba,"","");
			_lbluhr2._setlabellinenoshadow(__c.True);
			_scroll.getPanel().AddView(_lbluhr2._createlabelline().getObject(),(int) (0),_mytop,(int) (0),(int) (0));
			_lbluhr2._setlabelobject(_txtuhrzeitbis);
			_lbluhr2._settext(_global._gettranslate(ba,"xTermin","TEXT_UHRZEIT_BIS"));
			_lbluhr2._settextcolor(_modlayout._getcolorfont(ba,"0206"));
			_mytop = (int) (_lbluhr2._gettop()+_lbluhr2._getheight());
			// The background panel spans both time rows plus half a delta, matching the repeat
			// row's layout.
			_pan5.setHeight((int) ((_mytop-_pan5.getTop()+(_delta/(double)2))));
			 //Spacer - Panel
			_mypanel = new anywheresoftware.b4a.objects.PanelWrapper();
			_mypanel.Initialize(ba,"");
			_scroll.getPanel().AddView(_mypanel.getObject(),(int) (0),_pan5.getTop()+_pan5.getHeight(),_bg.getWidth(),__c.DipToCurrent(1));
			_mypanel.setColor(__c.Colors.Gray);
			_mytop = (int) (_mytop+_delta);
		}
		return "";
	}
}
