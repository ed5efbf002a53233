package velveto.VerdienstplanerTrail;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.objects.collections.List;

public class clscalculate extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    public Common __c = null;
    public String _text_nachtschichtzuschlag = "";
    public _strucresult _res = null;
    public _strucmonth _month = null;
    public List _tmpresultinfo = null;
    public clssql _mysql = null;
    public clssqlex _mysqlex = null;
    public clssql._struzeitkonto _zeitkonto = null;
    public clssql._strucalcsettings _calcvalue = null;
    public String _bruttoeuro = "";
    public String _steuerzuschlageuro = "";
    public String _bruttofestgehalt = "";
    public String _zeitkonto_sollminuten = "";
    public int _tmpminpausevontiefnacht = 0;
    public int _tmpnachtvortagminuten = 0;
    public clsmonthdata _clsmonth = null;
    public _strucalcschicht _dayact = null;
    public boolean _shortinfocalc = false;
    public int _zeitkontorelevanteminuten = 0;
    public main _main = null;
    public global _global = null;
    public dateutils _dateutils = null;
    public oresults _oresults = null;

    public String _calczeitkonto() throws Exception {
        if (main._isvpversion) {
            _res.StundenZeitkontoAbgezogen = 0;
            oresults._paramminuszeitkonto = oresults._paramminuszeitkonto.replace(",", ".");
            if (_zeitkonto.Enabled) {
                String _lohnaktuell = _dayact.Stundenlohn;
                int _zeitkontoalt = (int) Double.parseDouble(_clsmonth._getzeitkontostundeninsgesamt().replace(",", "."));
                int _sollmonat = (int) Double.parseDouble(_zeitkonto_sollminuten);
                String _sichtzahlungzeitkonto = BA.NumberToString(_res.ZeitkontoSchichtZahlung);
                // relevant minutes before a possible core-time override
                int _difzeitkonto = _zeitkontorelevanteminuten;
                int _abzugminuten = _res.ZeitkontoSchichtZahlung;
                String _restminutenzeitkonto = BA.NumberToString(
                        _res.ZeitKontoMinuten - Double.parseDouble(_sichtzahlungzeitkonto) - _sollmonat);
                if (_getzeitkontolohn().equals("")) {
                    BA.NumberToString(0);
                }
                if (_sichtzahlungzeitkonto.equals("")) {
                    _sichtzahlungzeitkonto = BA.NumberToString(0);
                }
                if (_lohnaktuell.equals("")) {
                    _lohnaktuell = BA.NumberToString(0);
                }
                if (_zeitkonto.KernzeitActiv) {
                    _sollmonat = 0;
                    _zeitkontorelevanteminuten = _res.ZeitKontoMinuten;
                    _restminutenzeitkonto = BA.NumberToString(0);
                }
                _res.StundenZeitkontoStandLetzerMonat = _zeitkontoalt;
                _res.ZeitkontoIST = _zeitkontorelevanteminuten;
                if (!(_zeitkontorelevanteminuten - Double.parseDouble(_sichtzahlungzeitkonto) >= _sollmonat)
                        && !_zeitkonto.KernzeitActiv) {
                    int _plusminuten = _zeitkontorelevanteminuten - _sollmonat;
                    int _plusminutenpositiv = _plusminuten < 0 ? 0 : _plusminuten;
                    _res.StundenZeitkontoRestIST = (int) (_plusminutenpositiv + _zeitkontoalt + 0
                            - Double.parseDouble(_sichtzahlungzeitkonto));
                    _res.ZeitKontoMinuten = (int) (0.0 - Double.parseDouble(_sichtzahlungzeitkonto));
                } else {
                    int _w = (int) (_zeitkontorelevanteminuten - _sollmonat - Double.parseDouble(_sichtzahlungzeitkonto));
                    _res.ZeitKontoMinuten = (int) (_zeitkontorelevanteminuten
                            - Double.parseDouble(_sichtzahlungzeitkonto) - _sollmonat);
                    _res.StundenZeitkontoRestIST = _w + _zeitkontoalt;
                    if (_mysql._getislohn()) {
                        if (!_shortinfocalc) {
                            if (!_zeitkonto.Sollstunden.startsWith("x") && !_zeitkonto.KernzeitActiv) {
                                _bruttoeuro = BA.NumberToString(
                                        _sollmonat / 60.0 * Double.parseDouble(_lohnaktuell.replace(",", ".")));
                            }
                        }
                    }
                }
                if (_zeitkonto.AutomatischesAuffuellen == 1) {
                    if (!_zeitkonto.KernzeitActiv
                            && _difzeitkonto - Double.parseDouble(_sichtzahlungzeitkonto) < _sollmonat) {
                        _abzugminuten = _sollmonat - _difzeitkonto;
                        _res.ZeitkontoAutoFill = _abzugminuten;
                        _res.StundenZeitkontoAbgezogen = (int) (0 - Common.Abs(_abzugminuten));
                        _res.StundenZeitkontoRestIST = _res.StundenZeitkontoAbgezogen + _zeitkontoalt;
                        _res.ZeitKontoMinuten = 0 - _abzugminuten;
                        if (_zeitkonto.AutomatischAusgezahltBool.equals(BA.ObjectToString(false))) {
                        }
                    }
                }
                if (Double.parseDouble(_restminutenzeitkonto) > 0.0) {
                    String _begrenzungstunden = _zeitkonto.BegrenzungProMonat;
                    if (_begrenzungstunden.equals("")) {
                        _begrenzungstunden = BA.NumberToString(0);
                    }
                    int _begrenzungminuten = (int) (Double.parseDouble(_begrenzungstunden) * 60.0);
                    int _minuten = _res.ZeitKontoMinuten;
                    int _ausbezahltminuten = (int) (Double.parseDouble(
                            _zeitkonto.AutomatischAusgezahltBetrag.replace(",", ".")) * 60.0);
                    int _aktuellepluszeitkonto = _zeitkontorelevanteminuten - _sollmonat;
                    if (BA.ObjectToBoolean(_zeitkonto.AutomatischAusgezahltBool)) {
                        if ((int) (_aktuellepluszeitkonto + _zeitkontoalt - Double.parseDouble(_begrenzungstunden) * 60.0) > _ausbezahltminuten
                                && _ausbezahltminuten > 0) {
                            int _abzahlstunden = _ausbezahltminuten - _zeitkontoalt;
                            if (_abzahlstunden > 0) {
                                _restminutenzeitkonto = BA.NumberToString(_res.ZeitkontoBegrenzteStunden + _abzahlstunden);
                                _abzugminuten = _minuten - _abzahlstunden;
                            }
                        } else if (!_begrenzungstunden.equals(BA.NumberToString(0))
                                && Double.parseDouble(_restminutenzeitkonto) > _begrenzungminuten) {
                            _abzugminuten = (int) (Double.parseDouble(_restminutenzeitkonto) - _begrenzungminuten);
                            _restminutenzeitkonto = BA.NumberToString(_begrenzungminuten);
                            _res.ZeitkontoBegrenzteStunden = (int) (_begrenzungminuten / 60.0);
                        }
                    } else if (!_begrenzungstunden.equals(BA.NumberToString(0))
                            && Double.parseDouble(_restminutenzeitkonto) > _begrenzungminuten) {
                        _abzugminuten = (int) (Double.parseDouble(_restminutenzeitkonto) - _begrenzungminuten);
                        _restminutenzeitkonto = BA.NumberToString(_begrenzungminuten);
                        _res.ZeitkontoBegrenzteStunden = (int) (_begrenzungminuten / 60.0);
                    }
                    _res.StundenZeitkontoAbgezogen = (int) Double.parseDouble(_restminutenzeitkonto);
                    _res.StundenZeitkontoRestIST = (int) (_zeitkontoalt + Double.parseDouble(_restminutenzeitkonto));
                    _res.ZeitKontoMinuten = (int) Double.parseDouble(_restminutenzeitkonto);
                } else {
                    _res.StundenZeitkontoAbgezogen = (int) (0.0 - Double.parseDouble(_sichtzahlungzeitkonto));
                    _res.StundenZeitkontoRestIST = _res.StundenZeitkontoRestIST;
                }
                if (_zeitkonto.AutomatischAusgezahltBool.equals(BA.ObjectToString(true))) {
                    int _auszahlenform = (int) (Double.parseDouble(
                            _zeitkonto.AutomatischAusgezahltBetrag.replace(",", ".")) * 60.0);
                    int _reststand = _res.StundenZeitkontoRestIST;
                    if (_reststand > _auszahlenform) {
                        _abzugminuten = _reststand - _auszahlenform;
                        if (_zeitkontoalt != _auszahlenform) {
                            if (_abzugminuten > 0) {
                                _res.ZeitKontoMinuten = _auszahlenform - _zeitkontoalt;
                            } else {
                                _res.ZeitKontoMinuten = _abzugminuten;
                            }
                        } else {
                            _res.ZeitKontoMinuten = 0;
                        }
                        _res.StundenZeitkontoRestIST = _auszahlenform;
                    }
                }
                if (!oresults._paramminuszeitkonto.equals("0")) {
                    _abzugminuten = (int) Double.parseDouble(oresults._paramminuszeitkonto.replace("a", ""));
                    if (_difzeitkonto < _sollmonat) {
                        _month.Stunden = (float) (_month.Stunden + _abzugminuten / 60.0);
                        _clsmonth._setzeitkontoabgezogen(BA.NumberToString(_abzugminuten));
                        _res.StundenZeitkontoAbgezogen = _abzugminuten;
                        _res.ZeitKontoMinuten = _res.ZeitKontoMinuten - _abzugminuten;
                        _res.StundenZeitkontoRestIST = _res.StundenZeitkontoRestIST + (0 - _abzugminuten);
                    } else {
                        int _reststandvorher = _res.StundenZeitkontoRestIST;
                        _clsmonth._setzeitkontoabgezogen(oresults._paramminuszeitkonto);
                        _res.StundenZeitkontoAbgezogen = (int) Double.parseDouble(_clsmonth._getzeitkontoabgezogen());
                        _res.ZeitKontoMinuten = _res.ZeitKontoMinuten - _abzugminuten;
                        _res.StundenZeitkontoRestIST = _res.StundenZeitkontoRestIST - _abzugminuten;
                    }
                }
                _calczeitkontoberechnung(_sichtzahlungzeitkonto, BA.NumberToString(_abzugminuten));
            }
        }
        return "";
    }

    public String _calczeitkontoberechnung(String _sichtzahlungzeitkonto, String _abzaklzeitkonto) throws Exception {
        clsmonthdata _cls = null;
        String _lohnaktuell = _getzeitkontolohn();
        if (_lohnaktuell.equals("")) {
            _lohnaktuell = BA.NumberToString(0);
        }
        boolean _versetztbezahlen = global._mysql(getActivityBA())._getzeitkonto().VersetztBezahlen;
        if (_versetztbezahlen) {
            _cls = new clsmonthdata();
            _cls._initialize(ba);
            _cls._setnextmonth(_res.Monat, _res.Jahr);
        }
        if (!_zeitkonto.AlternativerStundenlohn.equals("0")) {
            if ((_sichtzahlungzeitkonto.equals(BA.NumberToString(0)) || !_zeitkonto.KernzeitActiv)
                    && !_sichtzahlungzeitkonto.equals(_abzaklzeitkonto)) {
                _res.ZeitkontoAusgezahltStunden = BA.NumberToString(Double.parseDouble(_abzaklzeitkonto) / 60.0);
            }
            String _premonth = BA.NumberToString(Double.parseDouble(_lohnaktuell) * (Double.parseDouble(_abzaklzeitkonto) / 60.0));
            if (_versetztbezahlen) {
                _cls._setzeitkontopremonth(_premonth);
            } else {
                double _brutto = Double.parseDouble(_bruttoeuro);
                _bruttoeuro = BA.NumberToString(Double.parseDouble(_premonth) + _brutto);
            }
        } else {
            if (global._mysql(getActivityBA())._getislohn()) {
                String _premonth = BA.NumberToString(Double.parseDouble(_lohnaktuell) * (Double.parseDouble(_abzaklzeitkonto) / 60.0));
                if (_versetztbezahlen) {
                    _cls._setzeitkontopremonth(_premonth);
                } else {
                    _bruttoeuro = BA.NumberToString(Double.parseDouble(_bruttoeuro) + Double.parseDouble(_premonth));
                    _res.ZeitkontoAusgezahltBrutto = _premonth;
                    _res.ZeitkontoAusgezahltStunden = BA.NumberToString(Double.parseDouble(_abzaklzeitkonto) / 60.0);
                    _tmpresultinfo.Add("Zeitkonto auf Brutto : " + _formatvalue(_premonth) + "€ ("
                            + _formatvalue(BA.NumberToString(Double.parseDouble(_abzaklzeitkonto) / 60.0)) + " h)");
                }
            }
        }
        _res.Zeitkonto_SOLLSTUNDEN = BA.NumberToString(Double.parseDouble(_zeitkonto_sollminuten) / 60.0);
        if (_zeitkonto_sollminuten.equals(BA.NumberToString(999999))) {
            _res.Zeitkonto_SOLLSTUNDEN = BA.NumberToString(0);
        }
        return "";
    }

    public String _calczuschlag(int _minuten, clssql._strucschichtzuschlagxtra _zuschlag, boolean _bisher10euro)
            throws Exception {
        String _stundenzahlung = _dayact.Stundenlohn.replace(",", ".");
        String _zuschlagwert = _zuschlag.Value.replace(",", ".");
        String _streuer = _mysql._getsteuerzuschlagname(_zuschlag.Name).Wert.replace(",", ".");
        String _lohn = _clsmonth._getlohngehalt().replace(",", ".");
        if (_streuer.equals("")) {
            _streuer = "99999";
        }
        if (!_mysql._getislohn()) {
            _lohn = _bruttofestgehalt.replace(",", ".");
        } else if (_lohn.equals("-1")) {
            _lohn = _mysqlex._getzuschlagsstundenlohnmonatschicht(_res.Monat, _res.Jahr, _dayact.Name, _stundenzahlung);
            if (!Common.IsNumber(_lohn)) {
                _lohn = _stundenzahlung;
            }
            if (_mysqlex._schichtschichtzuschlag_isexists(_dayact.Name)) {
                clssqlex._strucschichtschichtzuschlue4ge _g = global._mysqlex(getActivityBA())
                        ._schichtschichtzuschlag_get(_dayact.Name);
                if (!_g.Berechnungslohn.equals("")) {
                    _lohn = _g.Berechnungslohn;
                }
            }
        }
        _res.ZuschlagMinutenGesamt = BA.NumberToString(Double.parseDouble(_res.ZuschlagMinutenGesamt) + _minuten);
        _res.Feiertage = _res.Feiertage + _minuten;
        String _diff = BA.NumberToString(_minuten / 60.0);
        String _euro;
        String _versteuert;
        if (_zuschlagwert.startsWith("€")) {
            _euro = _zuschlagwert.replace("€", "");
            _versteuert = "0";
        } else {
            BA.NumberToString(Double.parseDouble(_lohn) / 100.0 * Double.parseDouble(_zuschlagwert));
            BA.NumberToString(10000000);
            if (_bisher10euro) {
                _streuer = BA.NumberToString(40);
            } else {
                if (_streuer.startsWith("€")) {
                    _streuer = BA.NumberToString(Double.parseDouble(_streuer.replace("€", "")) * 100.0 / Double.parseDouble(_lohn));
                }
                if (_dayact.Monat == 12 && (_dayact.Tag == 25 || _dayact.Tag == 26)) {
                    _streuer = BA.NumberToString(150);
                }
                if (_dayact.Tag == 1 && _dayact.Monat == 5) {
                    _streuer = BA.NumberToString(150);
                }
                if (global._mysql(getActivityBA())._isvollversteuert(_dayact.Name)) {
                    _streuer = BA.NumberToString(0);
                }
            }
            if (!global._islanguagegerman(getActivityBA())) {
                _streuer = BA.NumberToString(10000000);
            }
            if (Double.parseDouble(_zuschlagwert) > Double.parseDouble(_streuer)) {
                _euro = BA.NumberToString(Double.parseDouble(_lohn) / 100.0 * Double.parseDouble(_streuer));
                double _prozentlohn = Double.parseDouble(_lohn) / 100.0;
                _versteuert = BA.NumberToString((Double.parseDouble(_zuschlagwert) - Double.parseDouble(_streuer)) * _prozentlohn);
            } else {
                _euro = BA.NumberToString(Double.parseDouble(_lohn) / 100.0 * Double.parseDouble(_zuschlagwert));
                _versteuert = "0";
            }
        }
        String _gesamteuro;
        if (_zuschlag.Value.startsWith("€")) {
            String _betrag = _zuschlag.Value.replace("€", "").replace(",", ".");
            _gesamteuro = BA.NumberToString(Double.parseDouble(_diff) * Double.parseDouble(_betrag));
        } else {
            _gesamteuro = BA.NumberToString(Double.parseDouble(_diff) * Double.parseDouble(_euro));
        }
        _addzuschlagex(_zuschlag.Name, BA.NumberToString(_minuten), _gesamteuro);
        if (!_versteuert.equals("0")) {
            String _versteuerteuro = BA.NumberToString(Double.parseDouble(_diff) * Double.parseDouble(_versteuert));
            _steuerzuschlageuro = BA.NumberToString(Double.parseDouble(_steuerzuschlageuro) + Double.parseDouble(_versteuerteuro));
            _addzuschlagex(_zuschlag.Name + " versteuert", BA.NumberToString(_minuten), _versteuerteuro);
        }
        _res.ZuschlagGesamt = BA.NumberToString(Double.parseDouble(_res.ZuschlagGesamt) + Double.parseDouble(_gesamteuro));
        return "";
    }

    public String _calczuschlagex() throws Exception {
        if (_dayact.Zuschläge) {
            _tmpminpausevontiefnacht = 0;
            final int limit = _dayact.lstZuschlaege.getSize();
            for (int _izuschlag = 0; _izuschlag < limit; _izuschlag++) {
                clssql._strucschichtzuschlagxtra _zuschlag = (clssql._strucschichtzuschlagxtra) _dayact.lstZuschlaege.Get(_izuschlag);
                String _s = _zuschlag.Name;
                _dayact.lstZuschlaege.getSize();
                try {
                    if (_calcvalue.ZuschlagBisMontagFrüh) {
                        if (dateutils._ismontag(getActivityBA(), BA.NumberToString(_dayact.Tag),
                                BA.NumberToString(_dayact.Monat), BA.NumberToString(_dayact.Jahr))) {
                            _zuschlag.Start = "00:00";
                            _zuschlag.Uhrzeitstring = "00:00-06:00";
                        }
                    }
                } catch (Exception e) {
                    ba.setLastException(e);
                    Common.LogImpl("855705618", BA.ObjectToString(Common.LastException(getActivityBA())), 0);
                }
                if (_zuschlag.Value.equals("0")) {
                    continue;
                }
                if (_calczuschlagtiefnacht(_zuschlag)) {
                    continue;
                }
                int _minuten;
                if (_zuschlag.Uhrzeitstring.equals("00:00-00:00")) {
                    _minuten = _getworktime(_dayact.ArbeitszeitString);
                } else {
                    String[] _p = Regex.Split("\\§", _dayact.Pause);
                    _minuten = _zuschlagzeiten(_dayact.ArbeitszeitString, _zuschlag.Uhrzeitstring);
                    if (!_p[0].equals("00:00-00:00")) {
                        int _minpause = 0;
                        for (String _st : _p) {
                            _st = BA.ObjectToString(_st);
                            if (_st.length() < 11) {
                                _st = "00:00-00:00";
                            }
                            int _x = _zuschlagzeiten(_dayact.ArbeitszeitString, _st);
                            int _xx = _zuschlagzeiten(_st, _zuschlag.Uhrzeitstring);
                            if (_x > 0 && _xx > 0) {
                                _minpause = _minpause + _x;
                            }
                        }
                        _minuten = _minuten - _minpause - _tmpminpausevontiefnacht;
                        _tmpminpausevontiefnacht = 0;
                    }
                }
                if (_minuten < 0) {
                    continue;
                }
                if (_minuten > 0) {
                    if (_zuschlag.Name.equals(_text_nachtschichtzuschlag)) {
                        if (!_dayact.IsNextDay) {
                            _tmpnachtvortagminuten = _minuten;
                        }
                    }
                    if (_zuschlag.Name.equals(_text_nachtschichtzuschlag) && _calcvalue.MaxAchtNachtstunden) {
                        if (_dayact.IsNextDay) {
                            // limit night minutes of both days to 8 hours
                            if (_tmpnachtvortagminuten + _minuten > 480) {
                                _minuten = 480 - _tmpnachtvortagminuten;
                            }
                        }
                    }
                    _calczuschlag(_minuten, _zuschlag, false);
                }
            }
        }
        return "";
    }
}
