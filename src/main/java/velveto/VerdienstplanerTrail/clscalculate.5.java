package velveto.VerdienstplanerTrail;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.objects.collections.List;

public class clscalculate extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    public Common __c = null;
    public String _text_feiertagszuschlag = "";
    public String _text_sonntagszuschlag = "";
    public String _text_nachtschichtzuschlag = "";
    public _strucresult _res = null;
    public List _tmpinfolist = null;
    public clssql _mysql = null;
    public clssql._struueberstunden _myuberstunden = null;
    public List _komullist = null;
    public clssql._strucalcsettings _calcvalue = null;
    public int _überstunden_sollminuten = 0;
    public _strucalcschicht _dayact = null;
    public List _foundnextshift = null;
    public long _calctime = 0L;
    public boolean _tiefnachtcalulated = false;
    public String _übernahme_nacht_zeit = "";
    public boolean _forcepausenottiefnacht = false;
    public int _minsist_stundenkontotag = 0;
    public main _main = null;
    public global _global = null;
    public dateutils _dateutils = null;

    public boolean _calczuschlagtiefnacht(clssql._strucschichtzuschlagxtra _zuschlag) throws Exception {
        boolean result;
        // This applies only to a shift running into the next day, with a nonzero deep-night rate
        // and a surcharge that has an actual time span.
        if (_dayact.IsNextDay && !_calcvalue.ValTiefeNacht.equals("0")
                && !_zuschlag.Uhrzeitstring.equals("00:00-00:00")) {
            int tiefnachtMinuten = _zuschlagzeiten(_dayact.ArbeitszeitString, "00:00-04:00");
            int zuschlagMinuten = _zuschlagzeiten(_dayact.ArbeitszeitString,
                    _zuschlag.Start + "-" + _zuschlag.Ende);
            int tiefnachtArbeitszeit = _getworktime("00:00-04:00");
            boolean pauseNichtTiefnacht = _forcepausenottiefnacht;
            clssql._strucschichtzuschlagxtra tiefnachtZuschlag = new clssql._strucschichtzuschlagxtra();
            tiefnachtZuschlag.Initialize();
            tiefnachtZuschlag.Enabled = true;
            tiefnachtZuschlag.Name = "Nachtschichtzuschlag 0-4 Uhr";
            tiefnachtZuschlag.Value = _calcvalue.ValTiefeNacht;
            // If deep-night minutes were already booked, the method reports success without
            // booking them again.
            if (_tiefnachtcalulated) {
                result = true;
            } else {
                // A positive difference means part of the 00:00-04:00 window is pause, not work.
                // Either the whole surcharge span is reduced by that pause, or the deep-night
                // minutes are reduced instead, depending on _forcepausenottiefnacht. For example,
                // a 240-minute window with 210 minutes worked gives a difference of 30.
                int differenz = tiefnachtMinuten - tiefnachtArbeitszeit;
                int restMinuten;
                if (differenz > 0) {
                    if (pauseNichtTiefnacht) {
                        restMinuten = zuschlagMinuten - tiefnachtMinuten - differenz;
                    } else {
                        restMinuten = zuschlagMinuten - tiefnachtMinuten;
                        tiefnachtMinuten -= differenz;
                    }
                } else {
                    // When no pause falls inside the deep-night window, the whole shift pause is
                    // subtracted from the regular surcharge span along with the deep-night
                    // minutes.
                    restMinuten = _zuschlagzeiten(_dayact.ArbeitszeitString,
                            _zuschlag.Start + "-" + _zuschlag.Ende)
                            - _getpausetime(_dayact.ArbeitszeitString) - tiefnachtMinuten;
                }
                if (_isiteminlist(_komullist, _text_nachtschichtzuschlag)
                        && _isiteminlist(_komullist, _zuschlag.Name)
                        && !_zuschlag.Name.equals(_text_nachtschichtzuschlag)) {}
                // Both surcharges are booked only when neither part is negative and some
                // deep-night minutes exist. The flag then stops a second booking for the same day;
                // later calls just return true.
                if (restMinuten >= 0 && tiefnachtMinuten != 0) {
                    _calczuschlag(restMinuten, _zuschlag, false);
                    _calczuschlag(tiefnachtMinuten, tiefnachtZuschlag, true);
                    _tiefnachtcalulated = true;
                    result = true;
                } else {
                    result = false;
                }
            }
        } else {
            result = false;
        }
        return result;
    }

    public _strucalcschicht _changeallowance(_strucalcschicht _schicht, global._strudate _datum)
            throws Exception {
        String uebernahmeZeit = _übernahme_nacht_zeit;
        List lstZuschlaege = _schicht.lstZuschlaege;
        List neueZuschlaege = new List();
        neueZuschlaege.Initialize();
        List neueNamen = new List();
        neueNamen.Initialize();
        // Surcharges running into the next day are cut to 00:00 until the takeover time
        int letzterIndex = lstZuschlaege.getSize() - 1;
        for (int index = 0; index <= letzterIndex; index++) {
            clssql._strucschichtzuschlagxtra zuschlag = (clssql._strucschichtzuschlagxtra) lstZuschlaege.Get(index);
            if (_isnextday(zuschlag.Uhrzeitstring)
                    || zuschlag.Uhrzeitstring.equals("00:00-00:00")) {
                zuschlag.Start = "00:00";
                zuschlag.Uhrzeitstring = "00:00-" + uebernahmeZeit;
                zuschlag.Ende = uebernahmeZeit;
                neueZuschlaege.Add(zuschlag);
                neueNamen.Add(zuschlag.Name);
            }
        }
        List tagesZuschlaege = _loaddayschichtzuschlaege(_datum.Day, lstZuschlaege, _datum.MonthID, _datum.Year,
                _schicht.Name);
        int letzterTagesIndex = tagesZuschlaege.getSize() - 1;
        for (int index = 0; index <= letzterTagesIndex; index++) {
            clssql._strucschichtzuschlagxtra zuschlag = (clssql._strucschichtzuschlagxtra) tagesZuschlaege.Get(index);
            String[] startTeile = Regex.Split(":", zuschlag.Start);
            String[] uebernahmeTeile = Regex.Split(":", _übernahme_nacht_zeit);
            // A surcharge whose start hour is before the takeover hour (but not 00:00), and any
            // Sunday or holiday surcharge, is moved to start at the takeover time. Hours are
            // parsed from the text before the first colon, so a start without a colon compares the
            // whole string.
            if (Double.parseDouble(startTeile[0]) < Double.parseDouble(uebernahmeTeile[0])
                    && !zuschlag.Start.equals("00:00")
                    || zuschlag.Name.equals(_text_sonntagszuschlag)
                    || zuschlag.Name.equals(_text_feiertagszuschlag)) {
                zuschlag.Start = uebernahmeZeit;
                if (zuschlag.Ende.equals(zuschlag.Start)) {
                    zuschlag.Ende = _übernahme_nacht_zeit;
                }
                zuschlag.Uhrzeitstring = zuschlag.Start + "-" + zuschlag.Ende;
            }
            // A day surcharge with the same name as a cut-over one replaces it at the same index,
            // so the carried-over entries keep their order. New names are added only if they do
            // not themselves run into the next day.
            int position = neueNamen.IndexOf(zuschlag.Name);
            if (position == -1) {
                if (!_isnextday2(zuschlag.Uhrzeitstring)) {
                    neueZuschlaege.Add(zuschlag);
                }
            } else {
                neueZuschlaege.Set(position, zuschlag);
            }
        }
        _schicht.lstZuschlaege = neueZuschlaege;
        return _schicht;
    }

    public List _checkfornextschicht(boolean _neuBerechnen) throws Exception {
        List result = new List();
        // The next shift is searched again only when asked to or when nothing has been cached yet.
        if (!_neuBerechnen) {
            if (!_foundnextshift.IsInitialized()) {
                _checkfornextworktime();
            }
        } else {
            _checkfornextworktime();
        }
        List schichtNamen = _mysql._getschichtnamen();
        if (_foundnextshift.IsInitialized()) {
            // Slot 0 of _foundnextshift is used as an index into the shift name list, slot 1 is
            // the distance in milliseconds, and slots 2 and 3 are the start and end texts.
            String schichtName = BA.ObjectToString(schichtNamen.Get((int) BA.ObjectToNumber(_foundnextshift.Get(0))));
            long now = DateTime.getNow();
            // The time elapsed since the search is subtracted, so the distance that was cached
            // stays correct when it is used later.
            dateutils._period zeitraum = dateutils._periodbetween(getActivityBA(), now - _calctime,
                    BA.ObjectToLongNumber(_foundnextshift.Get(1)));
            result.Initialize();
            result.Add(global._convertshiftname(getActivityBA(), schichtName));
            result.Add(zeitraum);
            result.Add(_foundnextshift.Get(2));
            result.Add(_foundnextshift.Get(3));
        }
        return result;
    }

    public String _checkfornextworktime() throws Exception {
        if (!_mysql.IsInitialized()) {
            _initdbdata();
        }
        BA.IterableList monate = _mysql._getmonth();
        int aktuellerMonat = DateTime.GetMonth(DateTime.getNow());
        int aktuellesJahr = DateTime.GetYear(DateTime.getNow());
        List gefunden = new List();
        int anzahl = monate.getSize();
        for (int index = 0; index < anzahl; index++) {
            String eintrag = BA.ObjectToString(monate.Get(index));
            String[] teile = Regex.Split("\\|", eintrag);
            // The current month is searched from today. Future months are searched only if the
            // current month gives no hit, and the earliest result among them is kept.
            if (_isthismonth(aktuellerMonat, aktuellesJahr, (int) Double.parseDouble(teile[0]), (int) Double.parseDouble(teile[1]))) {
                int monat = (int) Double.parseDouble(teile[0]);
                int jahr = (int) Double.parseDouble(teile[1]);
                gefunden = _checkforrange(monat, jahr, true);
            }
        }
        // The list stays uninitialized when no month matches, which makes it the signal for "not
        // found". _foundnextshift and _calctime are left unchanged in that case.
        if (gefunden.IsInitialized()) {
            _foundnextshift = gefunden;
            _calctime = DateTime.getNow();
        } else {
            int anzahlMonate = monate.getSize();
            for (int index = 0; index < anzahlMonate; index++) {
                String eintrag = BA.ObjectToString(monate.Get(index));
                String[] teile = Regex.Split("\\|", eintrag);
                if (_isfuturemonth(aktuellerMonat, aktuellesJahr, (int) Double.parseDouble(teile[0]), (int) Double.parseDouble(teile[1]))) {
                    int monat = (int) Double.parseDouble(teile[0]);
                    int jahr = (int) Double.parseDouble(teile[1]);
                    List kandidat = _checkforrange(monat, jahr, false);
                    if (kandidat.IsInitialized()) {
                        if (!gefunden.IsInitialized()) {
                            gefunden.Initialize();
                            gefunden.Add(kandidat.Get(0));
                            gefunden.Add(kandidat.Get(1));
                            gefunden.Add(kandidat.Get(2));
                            gefunden.Add(kandidat.Get(3));
                        } else if (BA.ObjectToNumber(kandidat.Get(1)) < BA.ObjectToNumber(gefunden.Get(1))) {
                            // keep the shift that starts earliest
                            gefunden.Set(0, kandidat.Get(0));
                            gefunden.Set(1, kandidat.Get(1));
                            gefunden.Set(2, kandidat.Get(2));
                            gefunden.Set(3, kandidat.Get(3));
                        }
                    }
                }
            }
            if (gefunden.IsInitialized()) {
                _foundnextshift = gefunden;
                _calctime = DateTime.getNow();
            }
        }
        return "";
    }

    public List _checkforrange(int _monat, int _jahr, boolean _abHeute) throws Exception {
        long naechsteZeit = 0L;
        List result = new List();
        int tag;
        if (_abHeute) {
            tag = DateTime.GetDayOfMonth(DateTime.getNow());
        } else {
            tag = 1;
        }
        int tageImMonat = dateutils._tageimmonat(getActivityBA(), _monat, _jahr);
        String ende = "";
        String start = "";
        int schichtId = 0;
        // naechsteZeit holds the smallest positive distance found so far. The sentinel value 9e18
        // marks "none yet", and the result list is filled only if a smaller value was found.
        for (; tag <= tageImMonat; tag++) {
            if (naechsteZeit == 0L) {
                naechsteZeit = 9000000000000000000L;
            }
            List ids = global._mysqlex(getActivityBA())
                    ._tageseintrag_getuniqueids(BA.NumberToString(_monat), BA.NumberToString(_jahr), tag);
            if (ids.getSize() != 0) {
                int anzahl = ids.getSize();
                for (int index = 0; index < anzahl; index++) {
                    String id = BA.ObjectToString(ids.Get(index));
                    clssqlex._strucdayentry tagesEintrag = global._mysqlex(getActivityBA())
                            ._tageseintrag_get(BA.NumberToString(_monat), BA.NumberToString(_jahr), id);
                    String[] zeiten = Regex.Split("-", tagesEintrag.Arbeitszeit);
                    long abstand = _checkforrangetime(tag, _monat, _jahr, zeiten[0]);
                    // The break leaves only the entries of the current day once one qualifies, but
                    // later days are still scanned and can replace it only with a smaller
                    // distance.
                    if (abstand > 0L && abstand < naechsteZeit) {
                        schichtId = (int) Double.parseDouble(tagesEintrag.SchichtID);
                        start = zeiten[0];
                        ende = zeiten[1];
                        naechsteZeit = abstand;
                        break;
                    }
                }
            }
        }
        if (naechsteZeit < 9000000000000000000L) {
            result.Initialize();
            result.Add(schichtId);
            result.Add(naechsteZeit);
            result.Add(start);
            result.Add(ende);
        }
        return result;
    }

    public long _checkforrangetime(int _tag, int _monat, int _jahr, String _uhrzeit) throws Exception {
        String datum = global._format(getActivityBA(), _tag) + "." + _format(_monat) + "." + BA.NumberToString(_jahr);
        BA activityBA = getActivityBA();
        long abstand = dateutils._timebetweendates3(activityBA, DateTime.getNow(), _uhrzeit, datum);
        // Start times already in the past are clamped to 0, and the caller treats 0 as not
        // eligible.
        return abstand >= 0L ? abstand : 0L;
    }

    public int _checkresultfor0(int _wert) throws Exception {
        return _wert < 0 ? 0 : _wert;
    }

    public String _checktimeforplausibility(String _zeitString) throws Exception {
        try {
            // The call serves only as a parse check: any input that throws is replaced by an empty
            // span, 00:00-00:00.
            _timedifference(_zeitString);
        } catch (Exception e) {
            ba.setLastException(e);
            _zeitString = "00:00-00:00";
        }
        return _zeitString;
    }

    public int _checkuberstunden(int _minuten) throws Exception {
        int sollMinuten = 0;
        // Overtime is adjusted only in the VP version, when overtime is enabled, and when the day
        // is marked as overtime; otherwise the minutes are returned unchanged.
        if (main._isvpversion) {
            String stundenMin = _myuberstunden.StundenMin;
            if (_myuberstunden.Enabled) {
                if (_dayact.IsÜberstunden) {
                    String ueberMinuten = BA.NumberToString(_zuschlagzeiten(_dayact.ArbeitszeitString, _dayact.ÜberstundenString));
                    // Pause is subtracted only when the first pause entry before the § separator
                    // is not 00:00-00:00.
                    if (!Regex.Split("\\\u00a7", _dayact.Pause)[0].equals("00:00-00:00")) {
                        int pause = _getpausetime(_dayact.ArbeitszeitString);
                        ueberMinuten = BA.NumberToString(Double.parseDouble(ueberMinuten) - pause);
                    }
                    // A setting starting with "x" holds a daily cap in hours, with a comma allowed
                    // as decimal separator. The day's overtime is accumulated in
                    // _minsist_stundenkontotag, and anything above the cap is booked as extra
                    // overtime. For example, "x2,5" gives a cap of 150 minutes, and an accumulated
                    // total of 180 books 30 extra minutes.
                    if (stundenMin.startsWith("x")) {
                        String stunden = stundenMin.replace("x", "").replace(",", ".").replace("v", "").replace("vv", "");
                        String maxMinuten = BA.NumberToString(Double.parseDouble(stunden) * 60.0);
                        // With the minus-account flag, the minutes are moved into shift payment
                        // and the returned minutes become 0.
                        if (_dayact.IsUStundenkntMinus) {
                            String bisherigeZahlung = BA.NumberToString(_res.UberstundenSchichtZahlung);
                            String zahlung = ueberMinuten.equals(BA.NumberToString(_minuten)) ? BA.NumberToString(_minuten)
                                    : BA.NumberToString(_minuten + Double.parseDouble(ueberMinuten));
                            _res.UberstundenSchichtZahlung = (int) (Double.parseDouble(zahlung) + Double.parseDouble(bisherigeZahlung));
                            _minuten = 0;
                        } else {
                            _minsist_stundenkontotag = (int) (_minsist_stundenkontotag + Double.parseDouble(ueberMinuten));
                            String zusatzMinuten;
                            if (_minsist_stundenkontotag > Double.parseDouble(maxMinuten)) {
                                zusatzMinuten = BA.NumberToString(_minsist_stundenkontotag - Double.parseDouble(maxMinuten));
                                _minuten = (int) Double.parseDouble(maxMinuten);
                                _tmpinfolist.Add("\u00dcberstunden +h : "
                                        + _formatvalue(BA.NumberToString(Double.parseDouble(zusatzMinuten) / 60.0)));
                            } else {
                                _minuten = (int) Double.parseDouble(ueberMinuten);
                                zusatzMinuten = BA.NumberToString(0);
                            }
                            _res.Uberstunden = (int) (_res.Uberstunden + Double.parseDouble(zusatzMinuten));
                        }
                    } else {
                        boolean ueberstundenGebucht;
                        // Only the part above the target minutes counts as overtime. For example,
                        // with a target of 480, 450 minutes already taxed and 60 overtime minutes,
                        // 30 minutes go to overtime and 30 minutes are returned as regular time.
                        if (_res.MinutenVersteuert + Double.parseDouble(ueberMinuten) > _überstunden_sollminuten) {
                            if (_res.MinutenVersteuert < _überstunden_sollminuten) {
                                String restSoll = BA.NumberToString(_überstunden_sollminuten - _res.MinutenVersteuert);
                                ueberMinuten = BA.NumberToString(_res.MinutenVersteuert + Double.parseDouble(ueberMinuten)
                                        - _überstunden_sollminuten);
                                sollMinuten = (int) Double.parseDouble(restSoll);
                                _tmpinfolist.Add("\u00dcberstunden +h : "
                                        + _formatvalue(BA.NumberToString(Double.parseDouble(ueberMinuten) / 60.0)));
                                _res.Uberstunden = (int) (_res.Uberstunden + Double.parseDouble(ueberMinuten));
                                ueberstundenGebucht = true;
                            } else {
                                _res.Uberstunden = (int) (_res.Uberstunden + Double.parseDouble(ueberMinuten));
                                _tmpinfolist.Add("\u00dcberstunden +h : "
                                        + _formatvalue(BA.NumberToString(Double.parseDouble(ueberMinuten) / 60.0)));
                                ueberstundenGebucht = true;
                            }
                        } else {
                            ueberstundenGebucht = false;
                            sollMinuten = _minuten;
                        }
                        // When the overtime span differs from the work span and nothing was booked
                        // above the target, the overtime minutes are taken off the regular minutes
                        // and booked separately.
                        if (!_dayact.ArbeitszeitString.equals(_dayact.ÜberstundenString)) {
                            if (!ueberstundenGebucht) {
                                sollMinuten = (int) (sollMinuten - Double.parseDouble(ueberMinuten));
                                _res.Uberstunden = (int) (_res.Uberstunden + Double.parseDouble(ueberMinuten));
                                _tmpinfolist.Add("\u00dcberstunden +h : "
                                        + _formatvalue(BA.NumberToString(Double.parseDouble(ueberMinuten) / 60.0)));
                            }
                        }
                        if (_dayact.IsUStundenkntMinus) {
                            String bisherigeZahlung = BA.NumberToString(_res.UberstundenSchichtZahlung);
                            String zahlung = ueberMinuten.equals(BA.NumberToString(sollMinuten)) ? BA.NumberToString(sollMinuten)
                                    : BA.NumberToString(sollMinuten + Double.parseDouble(ueberMinuten));
                            // Overtime booked above is reversed here and paid out as shift payment
                            // instead.
                            _res.Uberstunden = (int) (_res.Uberstunden - Double.parseDouble(ueberMinuten));
                            _res.UberstundenSchichtZahlung = (int) (Double.parseDouble(bisherigeZahlung) + Double.parseDouble(zahlung));
                        }
                        _minuten = sollMinuten;
                    }
                }
            }
        }
        return _minuten;
    }

    public boolean _checkxtradate(clssqlex._strushiftrule _regel) throws Exception {
        boolean result = false;
        if (!_regel.IsInitialized) {
            // rule not set: no match
        } else if (_regel.VonBis.equals("")) {
            result = true;
        } else if (_regel.VonBis.indexOf("-") == -1) {
            // single month: MM?YYYY
            String monat = _format(_dayact.Monat - 1);
            String jahr = BA.NumberToString(_dayact.Jahr);
            String regelMonat = _regel.VonBis.substring(0, 2);
            String regelJahr = _regel.VonBis.substring(3, 7);
            if (monat.equals(regelMonat) && regelJahr.equals(jahr)) {
                result = true;
            }
        } else {
            // range: MMYYYY-MMYYYY, compared as month counts
            String[] bereich = Regex.Split("-", _regel.VonBis.replace("_", ""));
            // Months are counted as Jahr*12+Monat so that ranges crossing a year boundary compare
            // correctly, e.g. 11/2023 gives 24287 and 02/2024 gives 24290; both ends are
            // inclusive.
            int aktuell = _dayact.Jahr * 12 + _dayact.Monat;
            String vonMonat = bereich[0].substring(0, 2);
            String vonJahr = bereich[0].substring(2, 6);
            String bisMonat = bereich[1].substring(0, 2);
            String bisJahr = bereich[1].substring(2, 6);
            double vonJahrMonate = Double.parseDouble(vonJahr) * 12.0;
            int von = (int) (Double.parseDouble(vonMonat) + vonJahrMonate);
            double bisJahrMonate = Double.parseDouble(bisJahr) * 12.0;
            int bis = (int) (Double.parseDouble(bisMonat) + bisJahrMonate);
            if (aktuell >= von && aktuell <= bis) {
                result = true;
            }
        }
        return result;
    }
}
