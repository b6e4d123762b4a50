// Stand-in for the ADSuyi ad SDK (not served by any registry here): an ad that was received, named
// by the placement it was loaded for.
package cn.admobiletop.adsuyi.ad.data;

public class ADSuyiAdInfo {
    private final String posId;

    public ADSuyiAdInfo(String posId) {
        this.posId = posId;
    }

    public String getPosId() {
        return posId;
    }

    @Override
    public String toString() {
        return "ADSuyiAdInfo{posId=" + posId + "}";
    }
}
