package velveto.VerdienstplanerTrail;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class clstagesansicht extends B4AClass.ImplB4AClass implements BA.SubDelegator{

	/**
	 * Resumable handler for the delete action, driven as a state machine; resume re-enters at the
	 * saved state after Sleep.
	 */
	public static class ResumableSub_butDelete_Click extends BA.ResumableSub {
		public ResumableSub_butDelete_Click(velveto.VerdienstplanerTrail.clstagesansicht parent) {
			this.parent = parent;
		}
		velveto.VerdienstplanerTrail.clstagesansicht parent;
		Object _obj = null;
		anywheresoftware.b4a.objects.ButtonWrapper _tmp = null;
		String[] _arr = null;
		anywheresoftware.b4a.objects.PanelWrapper _tmp1 = null;
		anywheresoftware.b4a.BA.IterableList group6;
		int index6;
		int groupLen6;
		Object _item = null;
		anywheresoftware.b4a.objects.ButtonWrapper _tmpbutt = null;
		anywheresoftware.b4a.objects.collections.List _lst = null;

		@Override
		public void resume(BA ba, Object[] result) throws Exception{

        while (true) {
		switch (state) {
			case -1: {
			return;}
			case 0:
this.state = 1;
_obj = parent.__c.Sender(ba);
if (true) break;
case 1:
//if
this.state = 14;
if ((_obj instanceof android.widget.Button)) { 
this.state = 3;
}else {
this.state = 5;
}if (true) break;

case 3:
// a single delete button was pressed: its tag holds the entry data
this.state = 14;
_tmp = new anywheresoftware.b4a.objects.ButtonWrapper();
_tmp = (anywheresoftware.b4a.objects.ButtonWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ButtonWrapper(), (android.widget.Button)(parent.__c.Sender(ba)));
// Tag layout is "kind|id|..." split on a literal pipe; a shift tag also needs a third field, since
// the shift branch reads index 2.
_arr = parent.__c.Regex.Split("\\|",BA.ObjectToString(_tmp.getTag()));
_tmp.SetBackgroundImageNew((android.graphics.Bitmap)(parent.__c.LoadBitmap(parent.__c.File.getDirAssets(),parent._modlayout._texture_delete_blue_click).getObject()));
 if (true) break;

case 5:
// a panel was pressed: its buttons carry the entry data
this.state = 6;
_tmp1 = new anywheresoftware.b4a.objects.PanelWrapper();
_tmp1 = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(parent.__c.Sender(ba)));
 if (true) break;

case 6:
//for
this.state = 13;
// The panel's children are walked by index; groupLen6 is fixed before the loop, so children added
// during it are not visited.
group6 = _tmp1;
index6 = 0;
groupLen6 = group6.getSize();
this.state = 47;
if (true) break;

case 8:
this.state = 9;
 if (true) break;

case 9:
//if
this.state = 12;
if ((_item instanceof android.widget.Button)) { 
this.state = 11;
}if (true) break;

case 11:
this.state = 12;
_tmpbutt = new anywheresoftware.b4a.objects.ButtonWrapper();
_tmpbutt = (anywheresoftware.b4a.objects.ButtonWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ButtonWrapper(), (android.widget.Button)(_item));
_tmpbutt.SetBackgroundImageNew((android.graphics.Bitmap)(parent.__c.LoadBitmap(parent.__c.File.getDirAssets(),parent._modlayout._texture_delete_blue_click).getObject()));
// Each button in the panel overwrites _arr, so the last button child decides which entry is
// deleted; if the panel holds no button, _arr stays null and the switch on _arr[0] fails.
_arr = parent.__c.Regex.Split("\\|",BA.ObjectToString(_tmpbutt.getTag()));
 if (true) break;

case 12:
this.state = 48;
;
 if (true) break;

case 13:
this.state = 14;
;
 if (true) break;

case 14:
this.state = 15;
;
// yield once to the message loop before continuing
parent.__c.Sleep(ba,this,0);
this.state = 49;
return;
case 49:
this.state = 15;
;
if (true) break;

case 15:
//select
this.state = 46;
// The first tag field selects the entry kind: index 0 matches _text_schichten, 1 _text_termin, 2
// _text_vorlage_termin; any other value falls through to the common repaint in state 46.
switch (BA.switchObjectToInt(_arr[(int) (0)],parent._text_schichten,parent._text_termin,parent._text_vorlage_termin)) {
case 0: {
this.state = 17;
if (true) break;
}
case 1: {
this.state = 29;
if (true) break;
}
case 2: {
this.state = 31;
if (true) break;
}
}
if (true) break;

case 17:
this.state = 18;
parent._global._addtolog(ba,"clsTagesansicht_butDelete_Click : Schicht löschen");
// Arguments are passed as (field 2, field 1), the reverse of their order in the tag.
parent._delete(_arr[(int) (2)],_arr[(int) (1)]);
parent._global._widgetrefresh(ba);
if (true) break;

case 18:
//if
this.state = 27;
if (parent._shownewmenu) { 
this.state = 20;
}if (true) break;

case 20:
this.state = 21;
_lst = new anywheresoftware.b4a.objects.collections.List();
// Asks for the entries of the following day: _tag_des_monats is parsed as a number and one is
// added, so "14" queries day 15 of the current month and year.
_lst = parent._global._mysqlex(ba)._tageseintrag_getuniqueids(BA.NumberToString(parent._global._date.MonthID),BA.NumberToString(parent._global._date.Year),(int) (Double.parseDouble(parent._tag_des_monats)+1.0));
 if (true) break;

case 21:
//if
this.state = 26;
// An empty list closes the view; otherwise the new-entry interface is repainted.
if (_lst.getSize()==0) { 
this.state = 23;
}else {
this.state = 25;
}if (true) break;

case 23:
this.state = 26;
parent._close();
 if (true) break;

case 25:
this.state = 26;
parent._paintnewinterface();
 if (true) break;

case 26:
this.state = 27;
;
 if (true) break;

case 27:
this.state = 46;
parent._pangray.setVisible(parent.__c.False);
 if (true) break;

case 29:
this.state = 46;
parent._global._addtolog(ba,"clsTagesansicht_butDelete_Click : Termin löschen");
// Appointments are only requested for deletion here; the actual removal is left to the request
// dialog.
parent._paintkillterminrequest(_arr[(int) (1)]);
 if (true) break;

case 31:
this.state = 32;
parent._global._addtolog(ba,"clsTagesansicht_butDelete_Click : Terminvorlage löschen");
parent._global._mysql(ba)._terminvorlagekill(_arr[(int) (1)]);
if (true) break;

case 32:
//if
this.state = 45;
if (parent._shownewmenu) { 
this.state = 34;
}else {
this.state = 44;
}if (true) break;

case 34:
this.state = 35;
_lst = new anywheresoftware.b4a.objects.collections.List();
_lst = parent._global._mysql(ba)._terminvorlagegetall();
 if (true) break;

case 35:
//if
this.state = 42;
// With templates left the template list is shown again, otherwise the note view.
if (_lst.getSize()>0) { 
this.state = 37;
}else {
this.state = 39;
}if (true) break;

case 37:
this.state = 42;
parent._paintvorlage();
 if (true) break;

case 39:
this.state = 42;
parent._paintnotiz();
 if (true) break;

case 42:
this.state = 45;
;
 if (true) break;

case 44:
this.state = 45;
parent._close();
 if (true) break;

case 45:
this.state = 46;
;
 if (true) break;

// Every branch ends here: the panel is cleared and rebuilt, then the widget is refreshed and the
// view closed, so this also runs after _close or _paintnewinterface above.
case 46:
this.state = -1;
;
parent._bg.RemoveAllViews();
parent._paintui();
parent._showhide(parent.__c.True);
parent._bg.setHeight(parent._mytop);
// center the panel vertically inside the gray background
parent._bg.setTop((int) ((parent._pangray.getHeight()/(double)2)-(parent._bg.getHeight()/(double)2)));
parent._global._widgetrefresh(ba);
parent._close();
if (true) break;

case 47:
//for
this.state = 13;
if (index6 < groupLen6) {
this.state = 8;
_item = group6.Get(index6);}
if (true) break;

case 48:
this.state = 47;
index6++;
if (true) break;
}
        }
    }
}




/**
 * Record for one calendar entry, shift or appointment; Initialize sets every field to an empty or
 * zero value and marks it initialized.
 */
public static class _struagendaevent{
public boolean IsInitialized;
public int Tag;
public int Monat;
public int Jahr;
public String Name;
public int StundeStart;
public int StundeEnde;
public String UhrzeitString;
public String ProofTime;
public int SizeID;
public String UniqueShiftID;
public int MaxCount;
public boolean Termin_OnlyVon;
public String Termin_FontColor;
public boolean IsPreviousDay;
public boolean IsTermin;
public String Farbe;
public boolean IsAlarm;
public String Notiz;
public void Initialize() {
IsInitialized = true;
Name = "";
StundeStart = 0;
StundeEnde = 0;
UhrzeitString = "";
ProofTime = "";
UniqueShiftID = "";
SizeID = 0;
MaxCount = 0;
Notiz = "";
Tag = 0;
Monat = 0;
Jahr = 0;
Termin_OnlyVon = false;
Termin_FontColor = "";
IsPreviousDay = false;
IsTermin = false;
IsAlarm = false;
Farbe = "";
}
@Override
 public String toString() {
      return BA.TypeToString(this, false);}
}
public anywheresoftware.b4a.keywords.Common __c = null;
public String _tag_des_monats = "";
public anywheresoftware.b4a.objects.PanelWrapper _bg = null;
public String _text_termin = "";
public String _text_vorlage_termin = "";
public String _text_schichten = "";
public int _mytop = 0;
public boolean _shownewmenu = false;
public anywheresoftware.b4a.objects.PanelWrapper _pangray = null;
public velveto.VerdienstplanerTrail.global _global = null;
public velveto.VerdienstplanerTrail.modlayout _modlayout = null;
}
