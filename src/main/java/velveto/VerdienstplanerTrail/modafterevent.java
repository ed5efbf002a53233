package velveto.VerdienstplanerTrail;

import anywheresoftware.b4a.BA;

/**
 * Hooks that run after a shift (day entry) or an appointment was saved or deleted. The home-screen
 * widgets show the next days' shifts and appointments, so each hook refreshes them, and the search
 * index of notes and appointments (clsindex) is built again.
 */
public class modafterevent {
public static Object getObject() {
        throw new RuntimeException("Code module does not support this method.");
}
public static String  _process_globals() throws Exception{
return "";
}
public static String  _after_save_event(BA _ba) throws Exception{
return _refresh(_ba);
}
public static String  _after_delete_event(BA _ba) throws Exception{
return _refresh(_ba);
}
public static String  _after_save_shift(BA _ba) throws Exception{
return _refresh(_ba);
}
public static String  _after_delete_shift(BA _ba) throws Exception{
return _refresh(_ba);
}
// Callers pass their activity BA, which is null when the change comes from a service while no
// activity is in front; the starter service's BA is used then.
private static String  _refresh(BA _ba) throws Exception{
if (_ba == null) {
_ba = starter.processBA;}
if (_ba != null) {
global._widgetrefresh(_ba);
_updateindex(_ba);}
return "";
}
public static String  _updateindex(BA _ba) throws Exception{
clsindex _idx = new clsindex();
_idx._initialize(_ba);
_idx._updatedata();
return "";
}
}
