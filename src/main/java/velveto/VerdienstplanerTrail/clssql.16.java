/*
 * Holds two plain record types: one for database backup details and one with four boolean flags.
 * Callers must run Initialize before use; it sets IsInitialized and resets every other field to an
 * empty string or false.
 */
package velveto.VerdienstplanerTrail;

import anywheresoftware.b4a.BA;

public class clssql extends anywheresoftware.b4a.B4AClass.ImplB4AClass implements BA.SubDelegator{

public static class _strudbbackup{

public boolean IsInitialized;
public String LastDBVersion;
public String Pfad;
public String Username;
public String BackupZeit;
public String BackupNotiz;
public boolean BackupDB;
public void Initialize() {
IsInitialized = true;
LastDBVersion = "";
Pfad = "";
Username = "";
BackupZeit = "";
BackupNotiz = "";
BackupDB = false;
}
@Override
		public String toString() {
			// Formats the record's fields as text through the library helper.
			return BA.TypeToString(this, false);
		}
}public static class _strusozis{

public boolean IsInitialized;
public boolean KV;
public boolean AV;
public boolean PV;
public boolean RV;
public void Initialize() {
IsInitialized = true;
KV = false;
AV = false;
PV = false;
RV = false;
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}
}
}
