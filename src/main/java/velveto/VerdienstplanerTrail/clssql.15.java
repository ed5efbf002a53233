/*
 * Defines plain record types nested inside a class that extends B4AClass.ImplB4AClass and
 * implements BA.SubDelegator. Each record exposes public fields, an Initialize method that sets
 * IsInitialized to true and resets its fields to empty strings, false, zero or fresh objects, and
 * a toString that renders the record through BA.TypeToString. A caller creates an instance, then
 * calls Initialize before reading fields, because until then String fields are null and object
 * fields are unset. Records do not call one another, except that _struspesenschichten builds a
 * _strucspesenvorlage.
 */
package velveto.VerdienstplanerTrail;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;

/**
 * The outer class has no methods here; its only members are two reference fields and the nested
 * record types below.
 */
public class clssql extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Starts as null and is not assigned anywhere in this class.
     */
    public Common __c = null;
    /**
     * Starts as null like __c; reading it before something assigns it yields null.
     */
    public global _global = null;

    /**
     * Holds Jahr, Monat and Tage as ints, unlike _strufeiertage, whose Jahr is a String, so values
     * cannot be copied between the two without conversion.
     */
    public static class _strutemporaryurlaub {
        public boolean IsInitialized;
        public int Jahr;
        public int Monat;
        public int Tage;

        /**
         * After this call all three counters are 0 and IsInitialized is true, so a record that
         * still reports IsInitialized false has never been reset.
         */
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

    /**
     * Every descriptive field, including Duration and Volume, is a String, so any numeric use
     * needs parsing by the caller.
     */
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

    /**
     * Combines seven boolean switches with an int SchichtID and a long DirtyID.
     */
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

        /**
         * Initialize clears every switch to false and both IDs to zero, so a fresh record has
         * every feature disabled.
         */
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

    /**
     * Dates, times, Zuschlag and Jahr are all kept as text and reset to empty strings rather than
     * null.
     */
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

    /**
     * Each of the three payment kinds uses the same triple: a boolean flag, a Monat string and a
     * Euro string, plus an overall IsEnabled flag.
     */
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
            // IsEnabled is reset like the three per-kind flags and is not derived from them; after
            // Initialize all four are false.
            IsEnabled = false;
        }

        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }
    }

    /**
     * Start, Ende and Uhrzeitstring are separate strings, so nothing here keeps them in agreement.
     */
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

    public static class _struspesenschichten {
        public boolean IsInitialized;
        public String Schichtname;
        public String UniqueID;
        public _strucspesenvorlage Vorlage;

        /**
         * Vorlage only gets a new _strucspesenvorlage instance here; this method does not invoke
         * that record's Initialize.
         */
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

    /**
     * Exists starts false after Initialize, which lets a reader tell a reset record apart from one
     * that has been filled.
     */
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

    /**
     * SchichtArray is a List collection, replaced with a new List on each Initialize, which
     * discards any earlier contents.
     */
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

    /**
     * Pairs an Aktiv flag with an Items List; Initialize replaces Items with a new List, so
     * calling it again drops earlier entries.
     */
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

    /**
     * Source and target month and year are kept as separate strings, and Betrag and Minuten are
     * text too, so any arithmetic on them needs parsing by the caller.
     */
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
