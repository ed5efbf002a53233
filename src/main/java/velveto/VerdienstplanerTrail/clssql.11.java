/*
 * Defines a plain record for a named shift that carries an expense template and an identifier,
 * which stay null until Initialize sets them to empty strings and a new template.
 */
package velveto.VerdienstplanerTrail;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class clssql extends B4AClass.ImplB4AClass implements BA.SubDelegator{
public static class _struspesenschichten{
        public boolean IsInitialized;
        public String Schichtname;
        public velveto.VerdienstplanerTrail.clssql._strucspesenvorlage Vorlage;
        public String UniqueID;
public void Initialize() {
            IsInitialized = true;
            Schichtname = "";
            // Each call builds a separate template object, so records never share one.
            Vorlage = new velveto.VerdienstplanerTrail.clssql._strucspesenvorlage();
            UniqueID = "";
        }
        @Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
}
