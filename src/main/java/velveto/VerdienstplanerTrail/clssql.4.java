package velveto.VerdienstplanerTrail;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class clssql extends B4AClass.ImplB4AClass implements BA.SubDelegator{
public static class _strudbbackup{
public boolean BackupDB;
public String BackupNotiz;
public String BackupZeit;
public boolean IsInitialized;
public String LastDBVersion;
public String Pfad;
public String Username;
public void Initialize() {
IsInitialized = true;
BackupDB = false;
BackupZeit = "";
BackupNotiz = "";
LastDBVersion = "";
Pfad = "";
Username = "";
}
@Override
public String toString() {
    return BA.TypeToString(this, false);
}}
}
