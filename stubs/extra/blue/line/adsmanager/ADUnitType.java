package extra.blue.line.adsmanager;

/** Stand-in for the in-house ads manager's ad-unit key: the string resource of a unit's id. */
public interface ADUnitType {
    Number getAdUnitIDAM();
}
