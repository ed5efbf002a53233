/*
 * Collects the entries of one menu level in _lstobj, keeping them in the order they were added and
 * mixing objshowtext pages and objsubmenu groups. _initialize must run before any add call,
 * because it sets up the BA and initializes the list.
 */
package b4a.libHelpView;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.util.HashMap;

public class objmenu extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    
    //public Common----------	
public anywheresoftware.b4a.keywords.Common __c = null;

    //public objects----------
    public anywheresoftware.b4a.objects.collections.List _lstobj = null;

/**
 * Shared by every instance: the first instance fills it by reflection over this class, and later
 * instances pass the cached table to their own BA.
 */
private static HashMap<String,Method> htSubs;
    
    // Creates the BA on first use, then runs Class_Globals
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "b4a.libHelpView.objmenu");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            if (BA.isShellModeRuntimeCheck(ba)) {
            	ba.raiseEvent2(null, true, "CREATE", true, "b4a.libHelpView.objmenu", ba);
            	return;
            }
        }
        
        ba.raiseEvent2(null, true, "class_globals", false);
        
    }
     
    @Override
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        BA.senderHolder.set(sender);
        // Records the sender but reports every sub name as not found, so nothing is dispatched
        // through this path.
        return BA.SubDelegator.SubNotFound;
    }
    
    
public String  _addshowtextitem(b4a.libHelpView.objshowtext _showtext) throws Exception{
_lstobj.Add((Object)(_showtext));
return "";
}
public String  _addsubmenu(b4a.libHelpView.objsubmenu _submenu) throws Exception{
_lstobj.Add((Object)(_submenu));
return "";
}

public String  _class_globals() throws Exception{
_lstobj = new anywheresoftware.b4a.objects.collections.List();
return "";
}

public String  _initialize(BA _ba) throws Exception{
innerInitialize(_ba);
// Runs after innerInitialize has given _lstobj a new List, and readies that list for the add
// calls.
_lstobj.Initialize();
return "";
}
}
