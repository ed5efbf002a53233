/*
 * Holds six public String fields in a B4A class whose callSub dispatches nothing.
 */
package velveto.VerdienstplanerTrail;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class clstagesansicht extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    public String _text_schicht_direkt;
    public String _fehler_keine_schicht;
    public String _text_speichern;
    public String _text_abbrechen;
    public String _showname;
    public String _tmpweckerzeit;
    /**
     * Ignores sub, sender and args and returns SubNotFound for every name.
     */
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        return BA.SubDelegator.SubNotFound;
    }
}
