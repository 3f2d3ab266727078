// Stand-in for the AMap search SDK (its servers can't be had here): what to suggest places for, a keyword and the
// city (an adCode) whose places come first.
package com.amap.api.services.help;

public class InputtipsQuery {

    private final String keyword;
    private final String city;

    public InputtipsQuery(String keyword, String city) {
        this.keyword = keyword;
        this.city = city;
    }

    public String getKeyword() {
        return keyword;
    }

    public String getCity() {
        return city;
    }
}
