/*
 * Computes a monthly net pay breakdown from a gross amount, following the German wage tax and
 * social contribution scheme for one calculation year and federal state. _initialize loads the
 * user's calculation settings into _calc. _getnetto is the entry point: it sets the year, state
 * and child count, calls _changeforyear to fill the rate and limit fields, and derives taxable
 * income through _getzve and _getzvesonstige. It then gets the tax from _getlohnsteuer and
 * _getlohnsteuerex, takes soli and church tax from a base reduced by child allowances, and finally
 * computes contributions, capped or through _calcgleitzone. Every amount is held as a String,
 * parsed with Double.parseDouble and written back with BA.NumberToString, and results are left in
 * the public fields rather than returned.
 */
package velveto.VerdienstplanerTrail;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;

import b4a.example.iimage;

import java.lang.reflect.Method;
import java.util.HashMap;

public class clsnetto extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so the sub table loaded by the first instance in innerInitialize is reused by every
     * later instance.
     */
    private static HashMap<String, Method> htSubs;
    public Common __c = null;
    /**
     * Result fields written by _getnetto and its helpers; callers read them after the call,
     * because the methods themselves return "".
     */
    public String _lohnsteuer = "";
    public String _kv = "";
    public String _rv = "";
    public String _av = "";
    public String _pv = "";
    public String _soli = "";
    public String _kirchensteuer = "";
    public String _netto = "";
    public String _behinderten = "";
    public String _prozentregelung = "";
    public String _minijobrvprozent = "";
    /**
     * Whole number of children, taken from the first character of the count passed to _getnetto;
     * _changeforyear reads it, so it must be set before that call.
     */
    public int _anzahlkinder = 0;
    public String _rentenversprozent = "";
    public String _rentenversgesamt = "";
    public String _pflegeverprozentan = "";
    public String _pflegeverprozentag = "";
    public String _avprozent = "";
    public String _krankenbasisprozent = "";
    public String _krankenzusatzprozent = "";
    public String _kinderfreibetragsolikirche = "";
    public String _kirchensteuerprozent = "";
    public String _rentenfreibetrag = "";
    public String _krankenfreibetrag = "";
    public String _entlastungsbeitragalleinerziehende = "";
    public String _rentenbetragvorsorgepauschale = "";
    public String _grundfreibetragsteuern = "";
    public String _progressionst1 = "";
    public String _progressionst2 = "";
    public String _steuerprogrnormal = "";
    public String _coldprog_gehobenesteuer = "";
    public String _coldprog_luxus = "";
    public String _jahressteuerfreibetrag = "";
    public String _behindertenfreibetrag = "";
    public String _solifrei = "";
    public String _zuschlagkinderlose = "";
    public String _rentenfreibetrag_ost = "";
    public String _rentenfreibetrag_west = "";
    public String _max_bav = "";
    /**
     * Set by _getnetto and read by _getzve, where a year above 2020 selects the newer
     * vorsorgepauschale formula.
     */
    public int _berechnungsjahr = 0;
    public String _stf2 = "";
    public String _stf3 = "";
    public String _stf4 = "";
    /**
     * State name that picks the church tax rate, the _pflegeverprozentan/_pflegeverprozentag split
     * and, through _isosten, the _rentenfreibetrag variant.
     */
    public String _bl = "";
    public String _tmpcaaa = "";
    public String _krankenversprozent = "";
    /**
     * Settings record from clssql; loaded in _initialize and reloaded by _getkkwert each time
     * _changeforyear runs, so values read from it after that call come fresh from storage.
     */
    public clssql._strucalcsettings _calc = null;
    public String _w1strkl5 = "";
    public String _w2strkl5 = "";
    public String _w3strkl5 = "";
    public String _rentex = "";
    public iimage _iimage = null;
    public main _main = null;
    public global _global = null;
    public oupdatelog _oupdatelog = null;
    public dateutils _dateutils = null;
    public mcontrols _mcontrols = null;
    public mnumain _mnumain = null;
    public mnuschichten _mnuschichten = null;
    public modafterevent _modafterevent = null;
    public modlayout _modlayout = null;
    public modwidget _modwidget = null;
    public ocolor _ocolor = null;
    public odayedit _odayedit = null;
    public odayrulesedit _odayrulesedit = null;
    public odayrulesoverview _odayrulesoverview = null;
    public ofailure _ofailure = null;
    public ofeiertage _ofeiertage = null;
    public ofeiertageedit _ofeiertageedit = null;
    public ofinanzeinstellungen _ofinanzeinstellungen = null;
    public ohelp _ohelp = null;
    public ointerval _ointerval = null;
    public okumulative _okumulative = null;
    public olayoutedit _olayoutedit = null;
    public omusicchoose _omusicchoose = null;
    public opdfexport _opdfexport = null;
    public oprovision _oprovision = null;
    public oresults _oresults = null;
    public oschichtedit _oschichtedit = null;
    public oschichtzuschlag _oschichtzuschlag = null;
    public osonderzahlungen _osonderzahlungen = null;
    public ospesen _ospesen = null;
    public ospesenvorlage _ospesenvorlage = null;
    public ospeziellesachen _ospeziellesachen = null;
    public ostatistik _ostatistik = null;
    public osupport _osupport = null;
    public osynchronisation _osynchronisation = null;
    public ouberstunden _ouberstunden = null;
    public ourlaubstage _ourlaubstage = null;
    public owizard _owizard = null;
    public oxinfo _oxinfo = null;
    public oxtraschichtedit _oxtraschichtedit = null;
    public oxtraschichtzuschlaegeubersicht _oxtraschichtzuschlaegeubersicht = null;
    public oxtrasetting _oxtrasetting = null;
    public oxubersicht _oxubersicht = null;
    public ozeitkonto _ozeitkonto = null;
    public starter _starter = null;
    public svcbackground _svcbackground = null;
    public svcgcal _svcgcal = null;
    public svcschichtwecker _svcschichtwecker = null;
    public svcshowchangelog _svcshowchangelog = null;
    public svcwebsync _svcwebsync = null;
    public uihelper _uihelper = null;
    public uusers _uusers = null;
    public uusersetting _uusersetting = null;
    public widgetservice _widgetservice = null;
    public widgetservice1 _widgetservice1 = null;
    public wringtoneedit _wringtoneedit = null;
    public wringtoneoverview _wringtoneoverview = null;
    public wscreenwecker _wscreenwecker = null;
    public wweckeroverview _wweckeroverview = null;
    public wweckersettings _wweckersettings = null;
    public wweckervorlage _wweckervorlage = null;
    public xbackup _xbackup = null;
    public xhelp _xhelp = null;
    public xnumberdialog _xnumberdialog = null;
    public xshiftstart _xshiftstart = null;
    public xtagesansicht _xtagesansicht = null;
    public httputils2service _httputils2service = null;

	/**
	 * Creates the BA context only when the ba field is still null, and fills the static sub table
	 * only once. It then runs class_globals so that every field gets its start value before use.
	 */
	private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "velveto.VerdienstplanerTrail.clsnetto");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode class_globals is invoked by reflection; otherwise it is raised as an event
        // through BA. Both paths end in the field resets of _class_globals.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", clsnetto.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

    /**
     * Computes the monthly company car benefit: 1% of the list price rounded down to hundreds,
     * plus 0.03% of that rounded price per kilometre in _calc.EinProzentKilometer. The result is
     * stored in _prozentregelung and returned as a string.
     */
    public String _calceinprozentregelung() throws Exception{
double brutto = 0;
String bruttotmp = "";
 if ((_calc.EinProzentBruttoPreis).equals("0")) {
 //return 0 if its 0
return BA.NumberToString(0);}
// The int cast only feeds the size checks below; the rounding itself slices the raw string, so the
// leading digits come from the text as entered.
brutto = (int)(Double.parseDouble(_calc.EinProzentBruttoPreis));
bruttotmp = "";
//cut digits and set remaining to zero: take 1255 convert to 1200
if (brutto>=100) {
// Each larger threshold overwrites the previous slice, so the number of kept digits grows with the
// size of the price. For "25550", the last match (>= 10000) keeps "255" and gives "25500".
bruttotmp = (_calc.EinProzentBruttoPreis).substring((int) (0),(int) (1))+ "00";
}
if (brutto>=1000) {
bruttotmp = (_calc.EinProzentBruttoPreis).substring((int) (0),(int) (2))+ "00";
}
if (brutto>=10000) {
bruttotmp = (_calc.EinProzentBruttoPreis).substring((int) (0),(int) (3))+ "00";
}
if (brutto>=100000) {
bruttotmp = (_calc.EinProzentBruttoPreis).substring((int) (0),(int) (4))+ "00";
}
 //check if its greater 99
if (brutto<100) {
return BA.NumberToString(0); }

String ret1="";
String ret2="";
String ret3 = "";
//1% of the rounded price
ret1 = BA.NumberToString(Double.parseDouble(bruttotmp)/ (double) (100));
//0.03% of the rounded price for each km
ret2 = BA.NumberToString(Double.parseDouble(BA.NumberToString(Double.parseDouble(bruttotmp)/ (double) (10000)*3))*Double.parseDouble(_calc.EinProzentKilometer));
// Trace for a price of "25550" and 10 km: ret1 = 25500/100 = 255, ret2 = 25500/10000*3 = 7.65,
// times 10 = 76.5, so the result is 331.5.
ret3 = BA.NumberToString(Double.parseDouble(ret2)+Double.parseDouble(ret1));
_prozentregelung = ret3;
 return _prozentregelung;
   }
/**
 * Fills the contribution fields for small gross amounts. Up to 450 only _rv is set, from
 * _minijobrvprozent, and _lohnsteuer is forced to "0". Above 450, each contribution is the full
 * rate on a reduced base tmpf minus one share on the real gross. Returns ""; results stay in the
 * fields.
 */
public String  _calcgleitzone(String brutto) throws Exception{
String ml = "";
ml = _minijobrvprozent;
 
if (Double.parseDouble(brutto)<=450) {
if (Double.parseDouble(brutto)<175) {brutto = BA.NumberToString(175);;}
_rv = BA.NumberToString(Double.parseDouble(ml)*(Double.parseDouble((brutto))/100));
_lohnsteuer = "0";
}
else {
//reduced assessment base in the transition zone (factor 0.7605)
String tmpf = BA.NumberToString((2.125 - 0.7605 * 1.125) * (Double.parseDouble(brutto) - 450) + (450 * 0.7605));
 
// For brutto 600 the tmpf above is 1.2694375*150 + 342.225 = 532.640625. Every contribution below
// uses this same tmpf.
String tmpv1 = BA.NumberToString((Double.parseDouble(tmpf)) / 100);
// KV is twice _krankenbasisprozent on tmpf, minus _krankenbasisprozent on the full gross (c1),
// plus _krankenzusatzprozent on tmpf.
String tmpv2 = BA.NumberToString((Double.parseDouble(_krankenbasisprozent) * 2));
String tmpv = BA.NumberToString(Double.parseDouble(tmpv1)*Double.parseDouble(tmpv2));
 
String tmpk = BA.NumberToString((Double.parseDouble(brutto)) / 100);
String tmpc = BA.NumberToString((Double.parseDouble(tmpk)) * Double.parseDouble(_krankenbasisprozent));
String c1 = BA.NumberToString((Double.parseDouble(tmpv) - Double.parseDouble(tmpc)));
 
String tmpx1 = BA.NumberToString((Double.parseDouble(tmpf)) / 100);
String tmpx = BA.NumberToString((Double.parseDouble(tmpx1)) * Double.parseDouble(_krankenzusatzprozent));
String tmpz = BA.NumberToString((Double.parseDouble(c1) + Double.parseDouble(tmpx)));
 
_kv = tmpz;
 
//RV
String tmprv11 = BA.NumberToString((Double.parseDouble(tmpf)) / 100);
String tmprv1 = BA.NumberToString((Double.parseDouble(tmprv11)) * (Double.parseDouble(_rentenversprozent) * Double.parseDouble(("2"))));
 
String tmprv31 = BA.NumberToString((Double.parseDouble(brutto)) / 100);
String tmprv32 = BA.NumberToString((Double.parseDouble(tmprv31)) * (Double.parseDouble(_rentenversprozent)));
 
// RV follows the same pattern: double _rentenversprozent on tmpf minus the single rate on the full
// gross. AV below repeats it with _avprozent.
_rv = BA.NumberToString((Double.parseDouble(tmprv1) - Double.parseDouble(tmprv32)));
 
//AV
String tmpav11 = BA.NumberToString((Double.parseDouble(tmpf)) / 100);
String tmpav1 = BA.NumberToString(Double.parseDouble(tmpav11)*(Double.parseDouble(_avprozent) * 2.0));
 
String tmpav31 = BA.NumberToString((Double.parseDouble(brutto)) / 100);
String tmpav32 = BA.NumberToString((Double.parseDouble(tmpav31)) * (Double.parseDouble(_avprozent)));
 
_av = BA.NumberToString((Double.parseDouble(tmpav1) - Double.parseDouble(tmpav32)));
 
//PV
String tmppv11 = BA.NumberToString((Double.parseDouble(tmpf)) / 100);
String tmppv1 = BA.NumberToString((Double.parseDouble(tmppv11)) * (Double.parseDouble(_pflegeverprozentag) + Double.parseDouble(_pflegeverprozentan)));
 
String tmppv31 = BA.NumberToString((Double.parseDouble(brutto)) / 100);
String tmppv32 = BA.NumberToString((Double.parseDouble(tmppv31)) * (Double.parseDouble(_pflegeverprozentag)));
 
// PV takes the sum of _pflegeverprozentag and _pflegeverprozentan on tmpf and subtracts only
// _pflegeverprozentag on the full gross.
String tmppv = BA.NumberToString((Double.parseDouble(tmppv1) - Double.parseDouble(tmppv32)));
_pv = tmppv;
// Branches switched off in _calc.Sozis are zeroed after calculation, so the netto below never
// includes them.
if (_calc.Sozis.AV==false) {_av = BA.NumberToString(0);;}
if (_calc.Sozis.KV==false) {_kv = BA.NumberToString(0);;}
if (_calc.Sozis.PV==false) {_pv = BA.NumberToString(0);;}
if (_calc.Sozis.RV==false) {_rv = BA.NumberToString(0);;}
// _netto is only set in this branch; for amounts up to 450 the caller has to compute it.
_netto = BA.NumberToString(Double.parseDouble(brutto)-Double.parseDouble(_lohnsteuer)-Double.parseDouble(_soli)-Double.parseDouble(_kirchensteuer)-Double.parseDouble(_rv)-Double.parseDouble(_av)-Double.parseDouble(_kv)-Double.parseDouble(_pv)+0.01);

}
return "";
}
/**
 * Sets _soli to 5.5% of the given tax, rounded to two decimals, then zeroes it below _solifrei.
 * The limit is doubled for class "3". Example: tax "2000" with _solifrei 1413 gives 110 for class
 * "1", but 0 for class "3", because 2000 < 2826.
 */
public String  _calcsoli(String lohnsteuer,String strkl) throws Exception{
String secondlimit = "";
secondlimit = _solifrei;
//5.5% of the wage tax
_soli = _roundtwo((Double.parseDouble(lohnsteuer) / 100) * 5.5 ,(int) (2));
 
 
//test if lohnsteuer verheiratet
if (strkl.equals("3")) {
if (Double.parseDouble(lohnsteuer)<(2 * (Double.parseDouble(secondlimit)))) {
_soli = BA.NumberToString(0);}
}
else {
if (Double.parseDouble(lohnsteuer)<Double.parseDouble(secondlimit)) {
_soli = BA.NumberToString(0);
}
}
if ((_soli).equals(BA.NumberToString(0))) {
}
return "";
}
/**
 * Fills the rate and limit fields for year yr. The base values are set first, and then each block
 * for 2016 through 2022 whose year is not after yr runs in order, each overriding what earlier
 * blocks set. Order therefore decides the final value. _bl and _anzahlkinder must already be set.
 */
public String  _changeforyear(int yr) throws Exception{
_rentenfreibetrag_ost = "62400"; //rentenfreibetrag
_rentenfreibetrag_west = "72600"; //rentenfreibetrag
_max_bav = BA.NumberToString(4); //4% brv
	_solifrei = BA.NumberToString(81.000);;
	_rentenversprozent = BA.NumberToString(9.35);
	_rentex = BA.NumberToString(0.84);
	_rentenbetragvorsorgepauschale = BA.NumberToString(30);
	_minijobrvprozent = BA.NumberToString(3.7);
	_pflegeverprozentan = "1.175";
	_pflegeverprozentag = "1.175";
	// Sachsen gets a different split of the same total between _pflegeverprozentan and
	// _pflegeverprozentag; the later year blocks keep this split.
	if (_bl.equals("Sachsen")) {
		_pflegeverprozentan = "1.675";
		_pflegeverprozentag = "0.675";
	}
	
	_zuschlagkinderlose = BA.NumberToString(0.25);
	_avprozent = BA.NumberToString(1.5);
	_krankenfreibetrag = BA.NumberToString(4237.50);
	_krankenbasisprozent = BA.NumberToString(7.3);
	
	// _getkkwert also reloads _calc from storage as a side effect.
	_krankenzusatzprozent = _getkkwert(yr);
	// Summed here, before the year blocks, which is valid because none of those blocks changes
	// either part.
	_krankenversprozent = BA.NumberToString((Double.parseDouble(_krankenbasisprozent) + Double.parseDouble(_krankenzusatzprozent)));

	
// Church tax rate: 8 for Baden-Württemberg and Bayern, 9 for every other _bl value.
if (_bl.equals("Baden-Württemberg") || _bl.equals("Bayern")) {
		_kirchensteuerprozent = "8";
	}
else {
	_kirchensteuerprozent = "9";
	}
 
	_kinderfreibetragsolikirche = BA.NumberToString(7152);
	_entlastungsbeitragalleinerziehende = "1308";
	_grundfreibetragsteuern = "8472";
	_stf2 = "13469";
	_stf3 = "52861";
    _stf4 = "250730";
	 
	
	_progressionst1 = "974.58";
	_progressionst2 = "228.74";
	_steuerprogrnormal = "971";
	_coldprog_gehobenesteuer = BA.NumberToString(8394.14);
	_coldprog_luxus  = BA.NumberToString(17364.99);
	//limits for tax class V
	_w1strkl5 = BA.NumberToString(10070);
	_w2strkl5 = BA.NumberToString(26832);
	_w3strkl5 = BA.NumberToString(203557);
// The year blocks are separate ifs, not else-ifs, so a 2022 calculation passes through all of
// them.
if ((yr)>=2016) {
	_krankenfreibetrag = "4237.50";
	_rentenfreibetrag_ost = "64800";
	_rentenfreibetrag_west = "74400";
	_rentenbetragvorsorgepauschale = BA.NumberToString(32);
	//Entlastungsbetrag Alleinerziehende: 1.908 € plus 240 € fuer jedes weitere Kind
	_entlastungsbeitragalleinerziehende = "1908";
	int tmp = 0;
	// One child adds nothing and each further child adds 240; three children give 1908 + 480 =
	// 2388. A child count of 0 gives -240, which is clamped to 0.
	tmp = (int) (((_anzahlkinder) * 240) - 240);
	if (tmp<0) {
	tmp = 0;}
	String tmp2 = "";
	tmp2 = BA.NumberToString(Double.parseDouble(_entlastungsbeitragalleinerziehende)+tmp); 
	_entlastungsbeitragalleinerziehende = tmp2;
	
	_grundfreibetragsteuern = "8652";
	_stf2 = "13669";
	_stf3 = "53666";
	_stf4 = "254447";
	_progressionst1 = "993.62";
	_progressionst2 = "225.40";
	_steuerprogrnormal = "952.48";
	_kinderfreibetragsolikirche = BA.NumberToString(7248);
}
if ((yr)>=2017) {
	if (_bl.equals("Sachsen")) {
		_pflegeverprozentan = "1.775";
		_pflegeverprozentag = "0.775";
	}
	else {
		_pflegeverprozentan = "1.275";
		_pflegeverprozentag = "1.275";
	}

	
	_grundfreibetragsteuern = "8820";
	_stf2 = "13770";
	_stf3 = "54058";
	_stf4 = "256304"; 
	_steuerprogrnormal = BA.NumberToString(939.57);
	_coldprog_gehobenesteuer = BA.NumberToString(8475.44);
	_progressionst1 = BA.NumberToString(1007.27);
	_progressionst2 = BA.NumberToString(223.76);
	_kinderfreibetragsolikirche = BA.NumberToString(7356);
	
	_rentenbetragvorsorgepauschale = BA.NumberToString(34);
	_rentenfreibetrag_ost = "68400";
	_rentenfreibetrag_west = "76200";
	_krankenfreibetrag = _roundtwo(4350.00,(int) (2));
	
}
// _max_bav is the percentage of _rentenfreibetrag_west that _getnetto uses to cap the company
// pension amount.
if ((yr)>=2018) {
	_max_bav = BA.NumberToString(8); //8% brv
	_rentenfreibetrag_ost = "69600";
	_rentenfreibetrag_west = "78000";
	_grundfreibetragsteuern = "9000";
	_stf2 = "13997";
	_stf3 = "54950";
	_stf4 = "260533";
	_steuerprogrnormal = BA.NumberToString(948.49);
	_progressionst1 = BA.NumberToString(997.8);
	_progressionst2 = BA.NumberToString(220.13);
	_coldprog_gehobenesteuer = BA.NumberToString(8621.75);
	
	// _rentenversgesamt is derived at the end of the method, so it picks up this changed rate.
	_rentenversprozent = BA.NumberToString(9.3);
	_kinderfreibetragsolikirche = BA.NumberToString(7428);
	_krankenfreibetrag = _roundtwo(4425.00,(int) (2));
	_rentenbetragvorsorgepauschale = BA.NumberToString(36);
	
	_w1strkl5 = BA.NumberToString(10440);
	_w2strkl5 = BA.NumberToString(27475);
	_w3strkl5 = BA.NumberToString(208426);
}
if((yr)>=2019) {
//  Die AV-Beiträge sinken von bisher 3,0% auf künftig 2,5%, davon wird die Hälfte vom Arbeitnehmer (1,25%)
	_avprozent = BA.NumberToString(1.25);;
//Der Pflegeversicherungsbeitrag wird um 0,5 Beitragssatzpunkte erhöht
	if (_bl.equals("Sachsen")) {
		_pflegeverprozentan = "2.025";
		_pflegeverprozentag = "1.025";
	}
	else{
		_pflegeverprozentan = "1.525";
		_pflegeverprozentag = "1.525";
		
		}
_rentenfreibetrag_ost = "73800"; //rentenfreibetrag
_rentenfreibetrag_west = "80400"; //rentenfreibetrag
_w1strkl5 = BA.NumberToString(10635);
_w2strkl5 = BA.NumberToString(27980);
_w3strkl5 = BA.NumberToString(212261);
_steuerprogrnormal = BA.NumberToString(965.58);
_coldprog_gehobenesteuer = BA.NumberToString(8780.9);
_progressionst1 = BA.NumberToString(980.14);
_progressionst2 = BA.NumberToString(216.16);
_kinderfreibetragsolikirche = BA.NumberToString(7620);
_rentenbetragvorsorgepauschale = BA.NumberToString(38);
_krankenfreibetrag = BA.NumberToString(4537.50); //4537,5€
_grundfreibetragsteuern = "9168";
_stf2 = "14255";
_stf3 = "55961";
_stf4 = "265327";
 
}
if((yr)>=2020) {
	_rentenfreibetrag_ost = "77400";
	_rentenfreibetrag_west = "82800";
_krankenfreibetrag = _roundtwo(4687.5,(int) (2));
_kinderfreibetragsolikirche = BA.NumberToString(7812);
	_grundfreibetragsteuern = "9408";
_w1strkl5 = BA.NumberToString(10898);
_w2strkl5 = BA.NumberToString(28526);
_w3strkl5 = BA.NumberToString(216400);
_progressionst1 = BA.NumberToString(972.87);
_progressionst2 = BA.NumberToString(212.02);
_coldprog_gehobenesteuer = BA.NumberToString(8963.74);
_stf2 = "14532";
_stf3 = "57051";
_stf4 = "270500";
_steuerprogrnormal = BA.NumberToString(972.79);
_rentenbetragvorsorgepauschale = BA.NumberToString(38);
_avprozent = BA.NumberToString(1.2);;

}
if((yr)>=2021) {
_rentenfreibetrag_ost = "80400";
_rentenfreibetrag_west = "85200";
_krankenfreibetrag = _roundtwo(4837.5,(int) (2));
_kinderfreibetragsolikirche = BA.NumberToString(8388);
_grundfreibetragsteuern = "9744";
_w1strkl5 = BA.NumberToString(11237);
_w2strkl5 = BA.NumberToString(28959);
_w3strkl5 = BA.NumberToString(219690);
_progressionst1 = BA.NumberToString(995.21);
_progressionst2 = BA.NumberToString(208.85);
_coldprog_gehobenesteuer = BA.NumberToString(9136.63);
_stf2 = "14754";
_stf3 = "57919";
_stf4 = "274613";
_steuerprogrnormal = BA.NumberToString(950.96);
_avprozent = BA.NumberToString(1.2);;
_solifrei = BA.NumberToString(1413.00);
}
// From 2022, _entlastungsbeitragalleinerziehende is a flat 4008, replacing the child-dependent sum
// computed in the 2016 block.
if((yr)>=2022) {
_rentenfreibetrag_ost = "81000";
_rentenfreibetrag_west = "84600";
_rentex = BA.NumberToString(0.88);
_krankenfreibetrag = _roundtwo(4837.5,(int) (2));
_zuschlagkinderlose = BA.NumberToString(0.35);
_entlastungsbeitragalleinerziehende = "4008";
_grundfreibetragsteuern = "9984";
_w1strkl5 = BA.NumberToString(11480);
_w2strkl5 = BA.NumberToString(29298);
_w3strkl5 = BA.NumberToString(222260);
_stf2 = "14927";
_stf3 = "58597";
_stf4 = "277826";
_steuerprogrnormal = BA.NumberToString(938.24);
_progressionst1 = BA.NumberToString(1008.7);
_progressionst2 = BA.NumberToString(206.43);
_coldprog_gehobenesteuer = BA.NumberToString(9267.53);
_coldprog_luxus = BA.NumberToString(17602.28);
	}
	//employee and employer share of the pension insurance
	_rentenversgesamt = BA.NumberToString((Double.parseDouble(_rentenversprozent) * 2.0));
	
	// Only runs after all year blocks, so the chosen ceiling uses the final ost/west values.
	if (_isosten()) {
	_rentenfreibetrag = _rentenfreibetrag_ost;
	}
	else {
	_rentenfreibetrag = _rentenfreibetrag_west;
	}
	return "";
	}
	/**
	 * Start values: result fields become "0" so that they parse as numbers, rate fields become "",
	 * and _calc gets a fresh empty record.
	 */
	public String  _class_globals() throws Exception{
_lohnsteuer = "0";
_kv = "0";
_rv = "0";
_av = "0";
_pv = "0";
_soli = "0";
_kirchensteuer = "0";
_netto = "0";
_behinderten = "0";
_prozentregelung = "0";
_minijobrvprozent = "";
_anzahlkinder = (int) (0);
_rentenversprozent = "";
_rentenversgesamt = "";
_pflegeverprozentan = "";
_pflegeverprozentag = "";
_avprozent = "";
_krankenbasisprozent = "";
_krankenzusatzprozent = "";
_kinderfreibetragsolikirche = "";
_kirchensteuerprozent = "";
_rentenfreibetrag = "";
_krankenfreibetrag = "";
_entlastungsbeitragalleinerziehende = "";
_rentenbetragvorsorgepauschale = "";
_grundfreibetragsteuern = "";
_progressionst1 = "";
_progressionst2 = "";
_steuerprogrnormal = "";
_coldprog_gehobenesteuer = "";
_coldprog_luxus = "";
_jahressteuerfreibetrag = "";
_behindertenfreibetrag = "";
_solifrei = "";
_zuschlagkinderlose = "";
_rentenfreibetrag_ost = "";
_rentenfreibetrag_west = "";
_max_bav = "";
_berechnungsjahr = (int) (0);
_stf2 = "";
_stf3 = "";
_stf4 = "";
_bl = "";
_tmpcaaa = "";
_krankenversprozent = "";
_calc = new clssql._strucalcsettings();
_w1strkl5 = "";
_w2strkl5 = "";
_w3strkl5 = "";
_rentex = "";
return "";
}
/**
 * Returns the half-rate extra health contribution for yr and stores it in _krankenzusatzprozent.
 * It first reloads _calc; a named insurer looks up its stored value, otherwise the user-entered
 * rate is used.
 */
public String  _getkkwert(int yr) throws Exception{
_calc = global._mysql(getActivityBA())._getcalcsettings();
//value of the chosen health insurance, otherwise the value entered by the user
if (!(_calc.KK_Name).equals("") && !(_calc.KK_Name).equals("0")) { 
// Commas are turned into dots so Double.parseDouble accepts decimals written with a comma.
_krankenzusatzprozent = global._mysqlex(getActivityBA())._getkk_value(_calc.KK_Name,yr).replace(",",".");
 }else {
_krankenzusatzprozent = _calc.KrankenZusatzBetrag.replace(",",".");
 };
//from 2019 on only half of the additional contribution
if (yr>=2019) { 
// Example: a stored "1,3" becomes "1.3", and from 2019 it is halved to 0.65.
_krankenzusatzprozent = BA.NumberToString((Double.parseDouble(_krankenzusatzprozent)/(double)2));};
return _krankenzusatzprozent;
}
/**
 * Returns the monthly wage tax for an annual zve, unrounded; the caller rounds it down to cents.
 * Classes below 5 use the annual table of _getlohnsteuerex. Classes 5 and 6 combine _getsubsteuer
 * with fixed 42% and 45% rates across the limits _w1strkl5, _w2strkl5 and _w3strkl5.
 */
public String  _getlohnsteuer(String zve,String steuerklasse) throws Exception{
String tmp = "";
String tmpfinal = "";
// zve is floored to whole euros before any zone check.
zve = _rounddown(zve);
if (Double.parseDouble(steuerklasse)<5) { 
// The annual tax is floored to whole euros before being divided by 12.
return BA.NumberToString(Double.parseDouble(_rounddown(_getlohnsteuerex(zve,steuerklasse)))/(double)12);
 }
//tax classes V and VI
if (Double.parseDouble(zve)<Double.parseDouble(_w2strkl5)) { 
// Below _w2strkl5 the base is _getsubsteuer on zve itself.
tmp = _getsubsteuer(zve,(int) (Double.parseDouble(steuerklasse)));
tmpfinal = tmp;
if (Double.parseDouble(zve)>Double.parseDouble(_w1strkl5)) { 
tmpfinal = BA.NumberToString(Double.parseDouble(_getsubsteuer(_w1strkl5,(int) (Double.parseDouble(steuerklasse))))+(Double.parseDouble(zve)-Double.parseDouble(_w1strkl5))*0.42);
// Above _w1strkl5 the result is the smaller of two values: _getsubsteuer(zve), or the tax at
// _w1strkl5 plus 42% of the amount over it.
if (!(Double.parseDouble(tmpfinal)<Double.parseDouble(tmp))) { 
tmpfinal = tmp;}
 };
 }else {
// From _w2strkl5 on, the tax at _w2strkl5 is taken, plus 42% up to _w3strkl5 and 45% beyond it.
// Example with 2019 limits and zve 30000: tax(27980) + 2020*0.42, that is 848.4 more.
tmp = _getsubsteuer(_w2strkl5,(int) (Double.parseDouble(steuerklasse)));
if (Double.parseDouble(zve)>Double.parseDouble(_w3strkl5)) { 
tmpfinal = _rounddown(BA.NumberToString(Double.parseDouble(tmp)+(Double.parseDouble(_w3strkl5)-Double.parseDouble(_w2strkl5))*0.42));
tmpfinal = _rounddown(BA.NumberToString((Double.parseDouble(zve)-Double.parseDouble(_w3strkl5))*0.45+Double.parseDouble(tmpfinal)));
 }else {
tmpfinal = _rounddown(BA.NumberToString((Double.parseDouble(zve)-Double.parseDouble(_w2strkl5))*0.42+Double.parseDouble(tmp)));
 };
 };
// Dividing by 12 turns the annual tax into the monthly value that _getnetto expects.
return BA.NumberToString(Double.parseDouble(tmpfinal)/(double)12);
}
/**
 * Annual tax for an annual zvE through four zones bounded by _grundfreibetragsteuern, _stf2, _stf3
 * and _stf4. Class "3" halves the income first and doubles the tax at the end. The result is in
 * whole euros, formatted by _roundtwo.
 */
public String  _getlohnsteuerex(String zvE,String strkl) throws Exception{
String fsta = "";
String fstb = "";
String fstc = "";
String fstd = "";
String y = "";
String calcvar = "";
String x = "";
fsta = _grundfreibetragsteuern;
fstb = _stf2;
fstc = _stf3;
fstd = _stf4;
y = "0";
calcvar = "";
x = "";
// Below the first limit the tax is 0. A zvE equal to the limit fails the > test of zone 1 and also
// gives y = "0".
if (Double.parseDouble(zvE)<Double.parseDouble(fsta)) { 
return BA.NumberToString(0);};
//splitting for tax class III
if ((strkl).equals("3")) { 
// For class "3" the halved income is floored, so 40001 becomes 20000 and all zone checks use the
// half.
zvE = BA.NumberToString(Common.Floor((Double.parseDouble(zvE)/(double)2)));};
// Zone 1 with 2022 values and zvE 12000: x = 0.2016, then (0.2016*1008.7 + 1400)*0.2016 = 323.24,
// floored to 323.
if (Double.parseDouble(zvE)>Double.parseDouble(fsta) && Double.parseDouble(zvE)<Double.parseDouble(fstb)) { 
calcvar = _progressionst1;
x = BA.NumberToString(((Double.parseDouble(zvE)-Double.parseDouble(fsta))/(double)10000));
y = BA.NumberToString(Double.parseDouble(x)*Double.parseDouble(calcvar));
y = BA.NumberToString(Double.parseDouble(y)+1400);
y = BA.NumberToString(Double.parseDouble(x)*Double.parseDouble(y));
y = _rounddown(y);
 };
// Zone 2 measures x from _stf2 minus 1. With 2022 values and zvE 20000: x = 0.5074, and
// (0.5074*206.43 + 2397)*0.5074 + 938.24 = 2207.62, floored to 2207.
if (Double.parseDouble(zvE)>=Double.parseDouble(fstb) && Double.parseDouble(zvE)<Double.parseDouble(fstc)) { 
calcvar = _progressionst2;
x = BA.NumberToString(((Double.parseDouble(zvE)-(Double.parseDouble(fstb)-1.00))/(double)10000));
y = BA.NumberToString(Double.parseDouble(x)*Double.parseDouble(calcvar));
y = BA.NumberToString(Double.parseDouble(y)+2397);
y = BA.NumberToString(Double.parseDouble(x)*Double.parseDouble(y));
y = BA.NumberToString(Double.parseDouble(y)+Double.parseDouble(_steuerprogrnormal));
y = _rounddown(y);
 };
// Zone 3 is linear: 42% of zvE minus _coldprog_gehobenesteuer.
if (Double.parseDouble(zvE)>=Double.parseDouble(fstc) && Double.parseDouble(zvE)<Double.parseDouble(fstd)) { 
y = BA.NumberToString(Double.parseDouble(zvE)*0.42);
y = BA.NumberToString(Double.parseDouble(y)-Double.parseDouble(_coldprog_gehobenesteuer));
y = _rounddown(y);
 };
// From _stf4 on: 45% of zvE minus _coldprog_luxus.
if (Double.parseDouble(zvE)>=Double.parseDouble(fstd)) { 
y = BA.NumberToString(Double.parseDouble(zvE)*0.45);
y = BA.NumberToString(Double.parseDouble(y)-Double.parseDouble(_coldprog_luxus));
y = _rounddown(y);
 };
// Floored again so the class "3" doubling below always works on a whole number.
y = BA.NumberToString(Common.Floor(Double.parseDouble(y)));
if ((strkl).equals("3")) { 
y = BA.NumberToString(Double.parseDouble(y)*2);
 };
return _roundtwo(Double.parseDouble(y),(int) (2));
}
/**
 * Nine display labels; position i matches entry i in the value lists. The index chosen by the user
 * is later stored in _calc.BehindertenID.
 */
public List  _getlstbehindertenfreibetragdisc() throws Exception{
List lst = null;
lst = new List();
lst.Initialize();
lst.Add((Object)("Kein Freibetrag"));
lst.Add((Object)("1 : 25%-30%"));
lst.Add((Object)("2 : 35%-40%"));
lst.Add((Object)("3 : 45%-50%"));
lst.Add((Object)("4 : 55%-60%"));
lst.Add((Object)("5 : 65%-70%"));
lst.Add((Object)("6 : 75%-80%"));
lst.Add((Object)("7 : 85%-90%"));
lst.Add((Object)("8 : 95%-100%"));
return lst;
}
public List  _getlstbehindertenfreibetragdisc2021() throws Exception{
List lst = null;
lst = new List();
lst.Initialize();
lst.Add((Object)("Kein Freibetrag"));
lst.Add((Object)("1 : 25%-30%"));
lst.Add((Object)("2 : 35%-40%"));
lst.Add((Object)("3 : 45%-50%"));
lst.Add((Object)("4 : 55%-60%"));
lst.Add((Object)("5 : 65%-70%"));
lst.Add((Object)("6 : 75%-80%"));
lst.Add((Object)("7 : 85%-90%"));
lst.Add((Object)("8 : 95%-100%"));
return lst;
}
/**
 * Builds the nine amounts by splitting on "|". The returned list comes from ArrayToList, so the
 * lst initialized above is not what gets returned.
 */
public List  _getlstbehindertenfreibetragvalue() throws Exception{
List lst = null;
String[] dzString = null;
lst = new List();
lst.Initialize();
dzString = anywheresoftware.b4a.keywords.Common.Regex.Split("\\|","0|310|430|570|720|890|1060|1230|1420");
return anywheresoftware.b4a.keywords.Common.ArrayToList(dzString);
}
public List  _getlstbehindertenfreibetragvalue2021() throws Exception{
List lst = null;
String[] dzString = null;
lst = new List();
lst.Initialize();
// _getzvesonstige reads only this list; index 0 is "0" and means no deduction.
dzString = anywheresoftware.b4a.keywords.Common.Regex.Split("\\|","0|620|860|1140|1440|1780|2120|2460|2840");
return anywheresoftware.b4a.keywords.Common.ArrayToList(dzString);
}
/**
 * Main calculation. It fills _lohnsteuer, _soli, _kirchensteuer, _kv, _rv, _av, _pv, _netto and
 * _behinderten for one monthly gross. The call order matters: the year and state come first, then
 * _changeforyear, then taxable income, tax, and contributions. _initialize must have run, because
 * _calc is read before it is reloaded. Returns "".
 */
public String  _getnetto(String brutto,int steuerklasse,String anzahlderkinder,String bl,boolean kirche,boolean glitzone,boolean kinderlos,int yr,int type) throws Exception{
clssql._strulohnup lohnupp = null;
_berechnungsjahr = yr;
// These two values are taken from _calc before _changeforyear reloads it.
_jahressteuerfreibetrag = _calc.JahresSteuerFreibetrag;
_behindertenfreibetrag = BA.NumberToString(_calc.BehindertenID);
lohnupp = global._mysql(getActivityBA())._getlastlohnup(type,yr);
//use lohnupp if initialized
if (lohnupp.IsInitialized) { 
_jahressteuerfreibetrag = lohnupp.Steuerfrei;
_behindertenfreibetrag = lohnupp.Behinderten;
 };
_bl = bl;
// Only the first character counts: "1.5" gives 1. An empty string makes substring throw.
_anzahlkinder = (int) (Double.parseDouble(anzahlderkinder.substring((int) (0),(int) (1))));
//changes according to the year
_changeforyear(yr);
String kranken = "";
String krankenwest = "";
String rentenversost = "";
String rentenverswest = "";
// All four ceilings are monthly: _krankenfreibetrag is stored per month, while _rentenfreibetrag
// is annual and is divided by 12.
kranken = _krankenfreibetrag;
krankenwest = _krankenfreibetrag;
rentenversost = BA.NumberToString(Double.parseDouble(_rentenfreibetrag)/(double)12);
rentenverswest = BA.NumberToString(Double.parseDouble(_rentenfreibetrag)/(double)12);
if ((brutto).equals("")) { 
brutto = "0";};
// The surcharge applies only when the child count is exactly "0.0" and kinderlos is false; other
// spellings of zero skip it here.
if ((anzahlderkinder).equals("0.0") && kinderlos==anywheresoftware.b4a.keywords.Common.False) { 
_pflegeverprozentan = BA.NumberToString(Double.parseDouble(_pflegeverprozentan)+Double.parseDouble(_zuschlagkinderlose));
 };
String rootbruttomarker = "";
// The company car benefit from _calceinprozentregelung is added to the gross that every later step
// uses.
rootbruttomarker = BA.NumberToString(Double.parseDouble(brutto)+Double.parseDouble(_calceinprozentregelung()));
String totalbav = "";
String base = "0";
String bav_ag = _calc.BAV_AG;
String bav_an = _calc.BAV_AN;
totalbav = BA.NumberToString(Double.parseDouble(bav_an)+Double.parseDouble(bav_ag));
// Runs when either company pension part is non-zero; both parts are summed and then capped.
if (anywheresoftware.b4a.keywords.Common.Not(bav_an.equals("0") && bav_ag.equals("0"))) { 
//tax free maximum of the company pension
base = BA.NumberToString(Double.parseDouble(BA.NumberToString((Double.parseDouble(_rentenfreibetrag_west)/(double)100)*Double.parseDouble(_max_bav)))/(double)12);
// Example for 2022: 84600/100*8 = 6768 per year, so base = 564 per month, and a larger totalbav is
// cut to 564.
if (Double.parseDouble(totalbav)>Double.parseDouble(base)) { 
totalbav = base;
 };
rootbruttomarker = BA.NumberToString((Double.parseDouble(rootbruttomarker)-Double.parseDouble(totalbav)));
 };
// VWL raises the taxable gross only when it is not marked tax-free; it is subtracted from _netto
// at the end in either case.
if ((_calc.VWL).equals("0") == false) { 
if (_calc.VWLSteuerfrei==anywheresoftware.b4a.keywords.Common.False) { 
rootbruttomarker = BA.NumberToString((Double.parseDouble(rootbruttomarker)+Double.parseDouble(_calc.VWL)));
 };
 };
// Annual taxable income from _getzve, reduced by the disability amount in _getzvesonstige;
// _lohnsteuer is its monthly tax rounded down to cents.
String zvesonstigesfsz = _getzvesonstige(_getzve(rootbruttomarker,steuerklasse,anzahlderkinder,kinderlos));
_lohnsteuer = _rounddowneuro(_getlohnsteuer(zvesonstigesfsz,BA.NumberToString(steuerklasse)));
// A second tax figure, using income reduced by child allowances, is the base for soli and church
// tax only.
String zveBasis = _getzvekinderfreibetrag(zvesonstigesfsz,steuerklasse,anzahlderkinder);
zveBasis = _rounddowneuro(_getlohnsteuer(zveBasis,BA.NumberToString(steuerklasse)));
// When the base tax is 0, _calcsoli is skipped and _soli keeps its previous value, which is "0"
// after _class_globals.
if (Double.parseDouble(zveBasis)>0) { 
_calcsoli(zveBasis,BA.NumberToString(steuerklasse));
 };
if (kirche==anywheresoftware.b4a.keywords.Common.True) { 
// Example: base tax 300 at rate 9 gives 27, rounded down to cents.
_kirchensteuer = _rounddowneuro(BA.NumberToString((Double.parseDouble(zveBasis)/(double)100)*Double.parseDouble(_kirchensteuerprozent)));
 }else {
_kirchensteuer = "0";
 };
// The transition path applies only when the flag is set and the gross, including the car benefit,
// is at most 851.
if (glitzone==anywheresoftware.b4a.keywords.Common.True && Double.parseDouble(rootbruttomarker)<=851) { 
_calcgleitzone(rootbruttomarker);
if (anywheresoftware.b4a.keywords.Common.Not(_calc.Sozis.RV)) { 
_rv = BA.NumberToString(0);};
// This netto deducts only tax and _rv, overwriting what _calcgleitzone may have stored.
_netto = BA.NumberToString((Double.parseDouble(rootbruttomarker)-Double.parseDouble(_lohnsteuer)-Double.parseDouble(_rv)));
 }else {
String argenz_kv = "";
String argenz_rv = "";
String argenz_av = "";
String argenz_pv = "";
//contributions only up to the assessment ceilings
if (Double.parseDouble(rootbruttomarker)>Double.parseDouble(kranken)) { 
argenz_kv = BA.NumberToString(Double.parseDouble(kranken)/(double)100);
 }else {
argenz_kv = BA.NumberToString(Double.parseDouble(rootbruttomarker)/(double)100);
 };
if (Double.parseDouble(rootbruttomarker)>Double.parseDouble(krankenwest)) { 
argenz_pv = BA.NumberToString(Double.parseDouble(krankenwest)/(double)100);
 }else {
argenz_pv = BA.NumberToString(Double.parseDouble(rootbruttomarker)/(double)100);
 };
// AV is capped by rentenversost; it and rentenverswest hold the same value, _rentenfreibetrag/12.
if (Double.parseDouble(rootbruttomarker)>Double.parseDouble(rentenversost)) { 
argenz_av = BA.NumberToString(Double.parseDouble(rentenversost)/(double)100);
 }else {
argenz_av = BA.NumberToString(Double.parseDouble(rootbruttomarker)/(double)100);
 };
if (Double.parseDouble(rootbruttomarker)>Double.parseDouble(rentenverswest)) { 
argenz_rv = BA.NumberToString(Double.parseDouble(rentenverswest)/(double)100);
 }else {
argenz_rv = BA.NumberToString(Double.parseDouble(rootbruttomarker)/(double)100);
 };
_kv = BA.NumberToString((Double.parseDouble(argenz_kv)*Double.parseDouble(_krankenversprozent)));
_rv = BA.NumberToString((Double.parseDouble(argenz_rv)*Double.parseDouble(_rentenversprozent)));
_av = BA.NumberToString((Double.parseDouble(argenz_av)*Double.parseDouble(_avprozent)));
_pv = BA.NumberToString((Double.parseDouble(argenz_pv)*Double.parseDouble(_pflegeverprozentan)));
if (_calc.Sozis.AV==anywheresoftware.b4a.keywords.Common.False) { 
_av = BA.NumberToString(0);};
if (_calc.Sozis.KV==anywheresoftware.b4a.keywords.Common.False) { 
_kv = BA.NumberToString(0);};
if (_calc.Sozis.PV==anywheresoftware.b4a.keywords.Common.False) { 
_pv = BA.NumberToString(0);};
if (_calc.Sozis.RV==anywheresoftware.b4a.keywords.Common.False) { 
_rv = BA.NumberToString(0);};
// Rounding happens after the Sozis switches, so zeroed branches stay "0".
_rv = _roundtwo(Double.parseDouble(_rv),(int) (2));
_av = _roundtwo(Double.parseDouble(_av),(int) (2));
_kv = _roundtwo(Double.parseDouble(_kv),(int) (2));
_pv = _roundtwo(Double.parseDouble(_pv),(int) (2));
_kirchensteuer = _roundtwo(Double.parseDouble(_kirchensteuer),(int) (2));
// _lohnsteuer, _soli and _kirchensteuer are all monthly amounts, matching the monthly
// contributions.
_netto = BA.NumberToString( (Double.parseDouble(rootbruttomarker)-Double.parseDouble(_lohnsteuer)-Double.parseDouble(_soli)-Double.parseDouble(_kirchensteuer)-Double.parseDouble(_rv)-Double.parseDouble(_av)-Double.parseDouble(_kv)-Double.parseDouble(_pv)));
String brutottmptrut = "";
// The employee pension part is taken off, then the capped total is added back.
brutottmptrut = BA.NumberToString(Double.parseDouble(_netto)-Double.parseDouble(bav_an));
_netto = BA.NumberToString(Double.parseDouble(totalbav)+Double.parseDouble(brutottmptrut));
if (anywheresoftware.b4a.keywords.Common.Not(_calc.VWL.equals("0"))) { 
_netto = BA.NumberToString(Double.parseDouble(_netto)-Double.parseDouble(_calc.VWL));
 };
 };
global._addtolog(getActivityBA(),"clsNetto_getNetto : Fertig");
return "";
}
/**
 * Tax for classes 5 and 6: twice the difference between the table tax on 1.25*w and on 0.75*w, but
 * at least 14% of w, floored. For w 10000 the minimum is 1400.
 */
public String  _getsubsteuer(String w,int strkl) throws Exception{
String up = _rounddown(_getlohnsteuerex(BA.NumberToString(Double.parseDouble(w)*1.25),BA.NumberToString(strkl)));
String down = _rounddown(_getlohnsteuerex(BA.NumberToString(Double.parseDouble(w)*0.75),BA.NumberToString(strkl)));
String lst = BA.NumberToString((Double.parseDouble(up)-Double.parseDouble(down))*(double)2);
//at least 14%
String lst1 = _rounddown(BA.NumberToString((Double.parseDouble(w)*0.14)));
if (Double.parseDouble(lst1)>Double.parseDouble(lst)) { 
return lst1;}
else {
return lst;}
}
/**
 * Annual taxable income from a monthly gross: twelve times the gross, minus allowances for pension
 * and health, _entlastungsbeitragalleinerziehende (class 2 only), 1000 and 36, and finally minus
 * _jahressteuerfreibetrag. Reads fields filled by _changeforyear, so that must run first.
 */
public String  _getzve(String brutto,int steuerklasse,String kinderdeslohnbuchterz,boolean kinderlos) throws Exception{
String zve = "";
String rentenbrutto = "";
String tmp = "";
String krankenhoechstbetrag = "";
String krankenversbasis = "";
String krankenbasis = "";
String jahresbrutto = "";
String entlastungsbetrag = "";
String vorsorgepauschale = "";
//pauschale
String kranken = BA.NumberToString(7);
String pflege = _pflegeverprozentan;
entlastungsbetrag = _entlastungsbeitragalleinerziehende;
// The monthly gross is rounded to cents before multiplying, and the product is rounded again.
jahresbrutto = _roundtwo((Double.parseDouble(_roundtwo(Double.parseDouble(brutto),(int) (2)))*12),(int) (2));
//pension share only up to the assessment ceiling
if (Double.parseDouble(jahresbrutto)>Double.parseDouble(_rentenfreibetrag)) { 
rentenbrutto = _rentenfreibetrag;}
else {
rentenbrutto = jahresbrutto;}
// From 2021 on: capped pension gross times _rentex times 0.093; 36000*0.88*0.093 = 2946.24. Before
// that: _rentenversgesamt/100*_rentenbetragvorsorgepauschale on gross/100; for 2019 that is
// 7.068*360 = 2544.48.
if (_berechnungsjahr>2020) { 
vorsorgepauschale = _rounddowneuro(BA.NumberToString((Double.parseDouble(BA.NumberToString((Double.parseDouble(rentenbrutto)*Double.parseDouble(_rentex))))*0.093)));
 }else {
vorsorgepauschale = _rounddowneuro(BA.NumberToString(Double.parseDouble(BA.NumberToString((Double.parseDouble(_rentenversgesamt)/(double)(100))*Double.parseDouble(_rentenbetragvorsorgepauschale)))*(Double.parseDouble(rentenbrutto)/(double)(100))));
 };
// _krankenfreibetrag is monthly, so it is multiplied by 12 to cap an annual gross.
tmp = BA.NumberToString((Double.parseDouble(_krankenfreibetrag)*12));
//surcharge for childless
if (kinderdeslohnbuchterz.equals(BA.NumberToString(0)) && kinderlos==false) { 
// The 0.25 added here is separate from the surcharge _getnetto may already have added to
// _pflegeverprozentan.
pflege = BA.NumberToString(Double.parseDouble(pflege)+0.25);};
kranken = BA.NumberToString(Double.parseDouble(kranken)+Double.parseDouble(_krankenzusatzprozent)+Double.parseDouble(pflege));
// The cap is 3000 for class 3 and 1900 for every other class.
if (steuerklasse==3) { 
krankenhoechstbetrag = BA.NumberToString(3000);};
if (anywheresoftware.b4a.keywords.Common.Not(steuerklasse==3)) { 
krankenhoechstbetrag = BA.NumberToString(1900);};
if (steuerklasse!=2) { 
entlastungsbetrag = BA.NumberToString(0);};
// tmp becomes the smaller of the annual gross and the annual ceiling.
if (anywheresoftware.b4a.keywords.Common.Not(Double.parseDouble(jahresbrutto)>Double.parseDouble(tmp))) { 
tmp = jahresbrutto;};
krankenversbasis = BA.NumberToString((Double.parseDouble(tmp)/(double)100)*12);
if (Double.parseDouble(krankenversbasis)>Double.parseDouble(krankenhoechstbetrag)) { 
krankenversbasis = krankenhoechstbetrag;};
krankenbasis = BA.NumberToString(Double.parseDouble(kranken)*(Double.parseDouble(tmp)/(double)100));
// The larger of the capped 12% figure and the rate-based figure wins. For 36000 with rate 9.175:
// 4320 is capped to 1900, and 3303 is larger, so 3303 is used.
if (Double.parseDouble(krankenbasis)>Double.parseDouble(krankenversbasis)) { 
krankenversbasis = krankenbasis;};
String vorsorgesumme = _roundtwo(Double.parseDouble(krankenversbasis),(int) (2));
String werbungskosten = "";
String sonderausgabe = "";
String summe = "";
werbungskosten = "36";
sonderausgabe = "1000";
summe = BA.NumberToString(Double.parseDouble(vorsorgesumme)+Double.parseDouble(vorsorgepauschale)+Double.parseDouble(entlastungsbetrag)+Double.parseDouble(sonderausgabe));
summe = BA.NumberToString(Double.parseDouble(werbungskosten)+Double.parseDouble(summe));
summe = _roundupeuro(summe);
summe = _rounddown( BA.NumberToString(Double.parseDouble(jahresbrutto)-Double.parseDouble(summe)));
// Class 6 deducts only the two provision amounts, with no flat sums, no
// _entlastungsbeitragalleinerziehende and no flooring.
if (steuerklasse==6) { 
summe = BA.NumberToString( Double.parseDouble(jahresbrutto)-Double.parseDouble(vorsorgesumme)-Double.parseDouble(vorsorgepauschale));
 };
zve = BA.NumberToString(Double.parseDouble(summe)-Double.parseDouble(_jahressteuerfreibetrag));
return zve;
}
/**
 * For classes up to 4, subtracts _kinderfreibetragsolikirche times the child count from zvE; class
 * 4 uses half the allowance. For example, 8388 halved for 1.5 children is 6291. Classes 5 and 6
 * return zvE unchanged.
 */
public String  _getzvekinderfreibetrag(String zvE,int strkl,String anzahderkinder) throws Exception{
String calc1 = "";
if (strkl<=4) { 
calc1 = _kinderfreibetragsolikirche;
//half the allowance for tax class IV
if (strkl==4) { 
calc1 = BA.NumberToString((Double.parseDouble(_kinderfreibetragsolikirche)/(double)2));};
calc1 = BA.NumberToString(Double.parseDouble(calc1)*Double.parseDouble(anzahderkinder));
zvE = BA.NumberToString(Double.parseDouble(zvE)-Double.parseDouble(calc1));
 };
return zvE;
}
/**
 * A variant of _getzve with fixed rates (9.075 health, 9.3 pension at 80%) and a flat 1036. It
 * does not subtract _jahressteuerfreibetrag. It reads _rentenfreibetrag and _krankenfreibetrag, so
 * _changeforyear must have run.
 */
public String  _getzvekug(String brutto,int steuerklasse) throws Exception{
String entlastungsetrag = _entlastungsbeitragalleinerziehende;
String kranken_satz = BA.NumberToString(9.075);
String bruttojahr = _roundtwo((Double.parseDouble(_roundtwo(Double.parseDouble(brutto),(int) (2)))*12),(int) (2));
String rentenver_satz_basis = BA.NumberToString(9.3);
String werbungsatz = BA.NumberToString(1036);
String maxkeyword = "";
if (steuerklasse==3) { 
maxkeyword = BA.NumberToString(3000);}
else {
maxkeyword = BA.NumberToString(1900);};
if (steuerklasse!=2) { 
entlastungsetrag = BA.NumberToString(0);};
// Example: 36000 below the ceiling gives 0.8*36000*0.093 = 2678.4.
String rentenver = _rounddowneuro(BA.NumberToString(0.8*Double.parseDouble((Double.parseDouble(bruttojahr)>Double.parseDouble(_rentenfreibetrag)?_rentenfreibetrag:bruttojahr))*(Double.parseDouble(rentenver_satz_basis)/(double)100)));
String krankenjahr = BA.NumberToString(Double.parseDouble(_krankenfreibetrag)*12);
if (!(Double.parseDouble(bruttojahr)>Double.parseDouble(krankenjahr))) { 
krankenjahr = bruttojahr;};
String kranken_satz_avprozent = BA.NumberToString((Double.parseDouble(krankenjahr)/(double)100)*12);
// maxkeyword ends as the smaller of the 12% figure and the 1900/3000 cap; kranken_wert then takes
// the larger of the rate figure and that value. For 36000: min(4320, 1900) = 1900, and 9.075*360 =
// 3267 is kept.
if (!(Double.parseDouble(kranken_satz_avprozent)>Double.parseDouble(maxkeyword))) { 
maxkeyword = kranken_satz_avprozent;};
String kranken_wert = BA.NumberToString(Double.parseDouble(kranken_satz)*(Double.parseDouble(krankenjahr)/(double)100));
kranken_wert = _roundtwo(Double.parseDouble(Double.parseDouble(kranken_wert)>Double.parseDouble(maxkeyword)?kranken_wert:maxkeyword),(int) (2));
String summezeile = BA.NumberToString(Double.parseDouble(kranken_wert)+Double.parseDouble(rentenver)+Double.parseDouble(entlastungsetrag)+Double.parseDouble(werbungsatz));
summezeile = _roundupeuro(summezeile);
summezeile = _rounddown( BA.NumberToString(Double.parseDouble(bruttojahr)-Double.parseDouble(summezeile)));
if (steuerklasse==6) { 
summezeile = BA.NumberToString(Double.parseDouble(bruttojahr)-Double.parseDouble(kranken_wert)-Double.parseDouble(rentenver));};
// Example: 3267 + 2678.4 + 1036 = 6981.4, rounded up to 6982, leaves 29018.
return summezeile;
}
/**
 * Subtracts the disability amount at index _behindertenfreibetrag of the 2021 list and records it
 * in _behinderten. Index "3" takes off 1140.
 */
public String  _getzvesonstige(String zvE) throws Exception{
try {
String freibetrag = BA.ObjectToString(_getlstbehindertenfreibetragvalue2021().Get((int) (Double.parseDouble(_behindertenfreibetrag))));
if (Double.parseDouble(freibetrag)>0) { 
zvE = BA.NumberToString((Double.parseDouble(zvE)-Double.parseDouble(freibetrag)));
_behinderten = freibetrag;
 };
 } 
       catch (Exception e) {
			// A non-numeric or out-of-range index lands here; zvE is returned unchanged and
			// _behinderten keeps its old value.
			ba.setLastException(e);
 };
return zvE;
}
/**
 * Must run before _getnetto, which reads _calc before reloading it.
 */
public String  _initialize(BA ba) throws Exception{
innerInitialize(ba);
_calc = global._mysql(getActivityBA())._getcalcsettings();
global._addtolog(getActivityBA(),"clsNetto_Initialize : Start");
return "";
}
public boolean  _isosten() throws Exception{
List th = null;
th = new List();
th.Initialize();
th.Add((Object)("Brandenburg"));
th.Add((Object)("Mecklenburg-Vorpommern"));
th.Add((Object)("Sachsen"));
th.Add((Object)("Sachsen-Anhalt"));
th.Add((Object)("Thüringen"));
th.Add((Object)("Berlin"));
// True only for an exact match of _bl with one of these six names.
if (th.IndexOf((Object)(_bl))>-1) { 
return anywheresoftware.b4a.keywords.Common.True;
 }else {
return anywheresoftware.b4a.keywords.Common.False;
 }
}
/**
 * Floors to a whole number; a negative value moves down as well, so -2.5 gives -3.
 */
public String  _rounddown(String u) throws Exception{
return BA.NumberToString(anywheresoftware.b4a.keywords.Common.Floor(Double.parseDouble(u)));
}
/**
 * Floors to cents. Example 7.068: 706.8 rounds to 707, which is above 706.8, so 706 is used and
 * the result is 7.06. A value already in whole cents rounds to itself and stays.
 */
public String  _rounddowneuro(String u) throws Exception{
String u2 = "";
String u3 = "";
u3 = BA.NumberToString((Double.parseDouble(u)*100));
u2 = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round(Double.parseDouble(u3)));
if (Double.parseDouble(u2)>Double.parseDouble(u3)) { 
u2 = BA.NumberToString(Double.parseDouble(u2)-1);};
return BA.NumberToString(Double.parseDouble(u2)/(double)100);
}
/**
 * Rounds n to r decimal places through Round2; every call here passes 2.
 */
public String  _roundtwo(double n,int r) throws Exception{
return BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2(n,r));
}
/**
 * Rounds up to a whole euro: 7285.24 gives 7286, and 1036 stays 1036.
 */
public String  _roundupeuro(String u) throws Exception{
String u2 = "";
int u4 = 0;
u2 = u;
u4 = (int) (Double.parseDouble(u2));
// The int cast truncates toward zero, so for -2.5 the remainder is negative and the result stays
// -2.
if (Double.parseDouble(BA.NumberToString(Double.parseDouble(u2)-u4))>0) { 
u4 = (int) (u4+1);
 };
return BA.NumberToString(u4);
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// Records the sender and reports that no sub is handled by this delegator.
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
