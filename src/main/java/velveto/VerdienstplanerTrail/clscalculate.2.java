package velveto.VerdienstplanerTrail;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

/**
 * Computes one month's pay result: brutto, netto, time accounts, commute costs and special
 * payments, and stores it in the month record unless only a short info calculation is running.
 */
public class clscalculate extends B4AClass.ImplB4AClass implements BA.SubDelegator {
	public Common __c = null;
	public boolean _dont_search_pre_month = false;
	public String _text_prämie = "";
	public String _text_urlaubsgeld = "";
	public String _text_weihnachtsgeld = "";
	public _strucresult _res = null;
	public _strucmonth _month = null;
	public List _tmpinfolist = null;
	public List _tmpresultinfo = null;
	public clssql _mysql = null;
	public clssql._struschichtzuschlag _schichtzuschlag = null;
	public clssql._struspesen _spesen = null;
	public String _bruttoeuro = "";
	public String _steuerzuschlageuro = "";
	public String _nettopluseuro = "";
	public String _nettopluseuroschicht = "";
	public String _xtrabrutto = "";
	public String _myspesen = "";
	public int _tmpurlaub = 0;
	public int _tmpkrank = 0;
	public clsmonthdata _clsmonth = null;
	public _strucalcschicht _dayact = null;
	public Map _mapmonatsregel = null;
	public boolean _shortinfocalc = false;
	public _strresarbeitsweg _resarbeitsweg = null;
	public main _main = null;
	public global _global = null;

	public static class _strresarbeitsweg {
		public boolean IsInitialized;
		public boolean IsPKW;
		public boolean IsResult;
		public String gesEntfernung;
		public String gesFahrzeit;
		public String gesKosten;
		public String gesStauzeit;

		public void Initialize() {
			IsInitialized = true;
			gesEntfernung = "";
			gesFahrzeit = "";
			gesKosten = "";
			gesStauzeit = "";
			IsResult = false;
			IsPKW = false;
		}

		@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}
	}

	public static class _strucmonth {
		public List IsFeiertag;
		public boolean IsInitialized;
		public List IsNextDay;
		public long Minuten;
		public List SchichtList;
		public float Stunden;
		public List Zeiten;

		public void Initialize() {
			IsInitialized = true;
			SchichtList = new List();
			Zeiten = new List();
			IsNextDay = new List();
			IsFeiertag = new List();
			Minuten = 0L;
			Stunden = 0.0F;
		}

		@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}
	}

	//Sonderzahlungen (Prämie, Urlaubsgeld, Weihnachtsgeld) im passenden Monat zum Brutto addieren
	public String _calcsonderzahlungen() throws Exception{ 
		// Each payment is added only when it is switched on and its configured month name equals
		// the current month name exactly; amounts are stored with a comma decimal, so the comma is
		// replaced before parsing.
		clssql._strusonderzahlungen sonderzahl = _mysql._getsonderzahlungen();
		if (sonderzahl.IsEnabled){
			if (sonderzahl.Prämie && _res.Monatsname.equals(sonderzahl.PrämieMonat)){
				_bruttoeuro = BA.NumberToString(Double.parseDouble(_bruttoeuro) +  Double.parseDouble(sonderzahl.PrämieEuro.replace(",",".")));
				_tmpresultinfo.Add(_text_prämie +" : " + _formatvalue(sonderzahl.PrämieEuro));
				// JahresZusatz and JahresZusatzWert are parallel lists, so they must always be
				// filled together to keep labels and raw values at the same index.
				_res.JahresZusatz.Add(_text_prämie +" : ");
				_res.JahresZusatzWert.Add( sonderzahl.PrämieEuro);
			}
			if (sonderzahl.Urlaubsgeld && _res.Monatsname.equals(sonderzahl.UrlaubsgeldMonat)){
				_bruttoeuro = BA.NumberToString(Double.parseDouble(_bruttoeuro) + Double.parseDouble(sonderzahl.UrlaubsgeldEuro.replace(",",".")));
				_tmpresultinfo.Add(_text_urlaubsgeld +" : " + _formatvalue(sonderzahl.UrlaubsgeldEuro));
				_res.JahresZusatz.Add(_text_urlaubsgeld +" : ");
				_res.JahresZusatzWert.Add(sonderzahl.UrlaubsgeldEuro);
			}
			if (sonderzahl.Weihnachtsgeld && _res.Monatsname.equals(sonderzahl.WeihnachtsgeldMonat)){
				_bruttoeuro = BA.NumberToString(Double.parseDouble(_bruttoeuro) + Double.parseDouble(sonderzahl.WeihnachtsgeldEuro.replace(",",".")));
				_tmpresultinfo.Add(_text_weihnachtsgeld+" : " + _formatvalue(sonderzahl.WeihnachtsgeldEuro));
				_res.JahresZusatz.Add(_text_weihnachtsgeld +" : ");
				_res.JahresZusatzWert.Add(sonderzahl.WeihnachtsgeldEuro);
			}
		}
		return "";
	}

	public String _calcspesenex() throws Exception{
			if (_spesen.GeldProTag.equals("")==false){
				if (_dayact.Spesenwert.equals("")==false){
					//Spesenwert hat die Form "Text|Betrag"
					String[] teile = Regex.Split("\\|", _dayact.Spesenwert);
					String col12 = teile[0];
					String betrag = teile[1];
					_myspesen = BA.NumberToString(Double.parseDouble(_myspesen) +  Double.parseDouble(betrag));
					_tmpinfolist.Add(col12);
					_res.Spesen += Double.parseDouble(betrag);
					// Export column 13 receives the raw amount together with the day, month and
					// year of the current shift.
					_addtoexportwithday(13,"",betrag,BA.NumberToString(_dayact.Tag),BA.NumberToString(_dayact.Monat),BA.NumberToString(_dayact.Jahr));
				}
			}
		return "";
	}

	public String _calcsummary() throws Exception{
		String ergeb= _res.ZuschlagGesamt;
		 
		// Minutes are rounded to hours with two decimals, e.g. 125 minutes gives 2.08.
		_month.Stunden  = (float)Common.Round2(_month.Minuten/60.0,2);
		if (main._isvpversion ==true){
			if (_mysql._getislohn()==false){
				_bruttoeuro = _clsmonth._getlohngehalt();
				// A value of "-1" from the month data means no salary was stored for that month,
				// so the calculation salary for month and year is used instead.
				if (_bruttoeuro.equals("-1")){
					_bruttoeuro = _mysql._getberechnungsgehalt(_res.Monat,_res.Jahr);
				}		
				if (_bruttoeuro.equals("")==true){
					_bruttoeuro = "0";
				}
			}	
			// Carry-over from the previous month (time account, overtime, commute, special
			// payments) only runs when the previous-month lookup is allowed.
			if (_dont_search_pre_month ==false){
				_calczeitkonto();
				if (_shortinfocalc ==false){
					_addzeitkontoprevmonth();
				}
				 
				_calcuberstunden(); 
				if (_shortinfocalc ==false){
					_adduberstundenprevmonth();
				}
		
				if (_resarbeitsweg.IsPKW){
					//Verbrauch pro 100 km
					String verbrauch = global._mysqlex(getActivityBA())._getfahrtweg().Verbrauch.replace(",",".");
					if (Double.parseDouble(verbrauch) > 0){
						// Consumption is per 100 km, e.g. 850 km at 6.5 gives 55.25 litres; with
						// consumption 0 or less the costs keep their earlier value.
						_resarbeitsweg.gesKosten = BA.NumberToString((Double.parseDouble(_resarbeitsweg.gesEntfernung) / 100) * Double.parseDouble(verbrauch)) ;
					}
				}	
				else{
					// Without a car, distance is zeroed and the cost becomes the monthly ticket
					// price.
					_resarbeitsweg.gesEntfernung = BA.NumberToString(0);
					_resarbeitsweg.gesKosten = global._mysqlex(getActivityBA())._getfahrtweg().PreisMonatskarte;
				}
		
				// Any commute total other than "0" marks a result, so that only then are the
				// commute values written to the month record.
				if (_resarbeitsweg.gesEntfernung.equals(BA.NumberToString(0)) == false ||
					_resarbeitsweg.gesFahrzeit.equals(BA.NumberToString(0)) == false ||
					_resarbeitsweg.gesKosten.equals(BA.NumberToString(0)) == false ||
					_resarbeitsweg.gesStauzeit.equals(BA.NumberToString(0)) == false){
					_resarbeitsweg.IsResult = true;
				}
				_calcsonderzahlungen();
			}
			// Extra brutto must be added before the shift surcharge below, because Brutto is built
			// from this sum.
			_bruttoeuro =BA.NumberToString( Double.parseDouble(_bruttoeuro) + Double.parseDouble(_xtrabrutto));
			if (_schichtzuschlag.ZahlungsmodusMonatlich){
				_res.Brutto = BA.NumberToString(Double.parseDouble(_bruttoeuro) + Double.parseDouble( _steuerzuschlageuro));
			}
			else{
				// With non-monthly payment the surcharge taxed with this month's brutto is the
				// previous month's, and an empty value counts as zero.
				if(_res.SteuerZuschlagLetzerMonat.equals("")){
					_res.SteuerZuschlagLetzerMonat = "0";
				}
				_res.Brutto = BA.NumberToString( Double.parseDouble(_bruttoeuro) + Double.parseDouble(_res.SteuerZuschlagLetzerMonat));
			}
			_res.Krankheitstage = _tmpkrank;
			_res.SteuerZuschlag = _steuerzuschlageuro;
			_res.effStunden = BA.NumberToString(_month.Stunden);
			_calcprovisionbrutto();

			boolean zuschlagAufNetto = _calcschichtzuschlagaufnetto();
			if (_dont_search_pre_month ==false){
				List zuschlgelist = new List();
				zuschlgelist = global._mysqlex(getActivityBA())._getmonthruleaftermonth(_res.Monat,_res.Jahr);
				if (zuschlgelist.IsInitialized()){
					for (int i = 0;i<=zuschlgelist.getSize()-1;i++){ 
						clssqlex._strushiftrule regel = (clssqlex._strushiftrule)zuschlgelist.Get(i);
						_calcxtraex(regel);
						_tmpinfolist.Add("Monatsregel " + regel.Name + " : " + regel.Value + " " + global._währung);
					}
				}
			}
			
			// Only in German is NettoVorZusatz kept and the total surcharge added afterwards, and
			// only when it was not already applied to netto.
			if ( global._islanguagegerman(getActivityBA())){
				_getnetto();
				_res.NettoVorZusatz= _res.Netto;
				if (zuschlagAufNetto ==false){
					_res.Netto =  BA.NumberToString(Double.parseDouble(_res.Netto)+Double.parseDouble(_res.ZuschlagGesamt));
				}
			}
			else{
				_getnetto();
			}
			
			// Spesen and both netto rule amounts are added in every language after the netto
			// calculation.
			_res.Netto = BA.NumberToString(Double.parseDouble(_res.Netto) + Double.parseDouble(_myspesen) + Double.parseDouble(_nettopluseuro)+ Double.parseDouble(_nettopluseuroschicht));
		
			_res.NettoRegeln =  _nettopluseuro;
			_res.NettoRegelnSchichten = _nettopluseuroschicht;
			_calcprovisionnetto();
			int tage = _res.TageC;
			//Monatsdaten werden nicht gespeichert, wenn keine Tage vorhanden sind und nach Lohn gerechnet wird
			if (tage > 0 || _mysql._getislohn() == false){
				 
				if (_shortinfocalc ==false){
					_clsmonth._setbrutto(_res.Brutto);
					_clsmonth._setnetto(_res.Netto);
					_clsmonth._setkontostandende(BA.NumberToString((Double.parseDouble(_clsmonth._getkontostandbeginn()) + Double.parseDouble(_res.Netto))));
					_clsmonth._seturlaubstagegenommen(BA.NumberToString(_tmpurlaub));
					_clsmonth._setkrankheitstage(BA.NumberToString(_tmpkrank));
					_clsmonth._setzeitkontostunden(BA.NumberToString(_res.ZeitKontoMinuten));
					_clsmonth._setuberstunden(BA.NumberToString(_res.Uberstunden));
					if (_resarbeitsweg.IsResult){
						_clsmonth._setfahrtweg(_resarbeitsweg.gesEntfernung);
						_clsmonth._setfahrtzeit(_resarbeitsweg.gesFahrzeit);
						_clsmonth._setfahrtliter(_resarbeitsweg.gesKosten);
					}
					
					String col12 =   BA.NumberToString(0);
					// The taxed surcharge is only kept when days exist; otherwise both the
					// surcharge carry-over values are stored as zero.
					if (tage > 0){
						 col12 =_res.SteuerZuschlag;
					}
					else{
						ergeb = BA.NumberToString(0);
					}
			
					_clsmonth._setzuschlagletzermonat(ergeb);
				 	_clsmonth._setzuschlagletzermonatversteuert(col12);
					_clsmonth._save();
				}
			}
		
			ergeb = _clsmonth._getnettoreal();
		 
			// A stored real netto of "0.0", empty, "Infinity" or zero counts as missing, so the
			// calculated netto is exported instead.
			if (ergeb.equals("0.0")==true ||
				ergeb.equals("")==true || 
				ergeb.equals("Infinity")==true || 
				ergeb.equals(BA.NumberToString(0))==true){
				_addtoexport2(66,"calc",_res.Netto);
			}
			else{
				_addtoexport2(66,"real",_clsmonth._getnettoreal());
			}
			_addtoexport3(22,"",_mapmonatsregel);
		}
		
		_saveresultsforstat();
		_res.Urlaubstage = _tmpurlaub;
		_res.InfoList.Add(_tmpresultinfo.getObject());
		return "";
	}
}
