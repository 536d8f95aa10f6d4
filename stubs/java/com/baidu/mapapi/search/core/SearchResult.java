/* Stand-in for the Baidu search SDK's result base (com.baidu.mapapi.search.core.SearchResult): the error code. */
package com.baidu.mapapi.search.core;

public class SearchResult {
    public enum ERRORNO {NO_ERROR, RESULT_NOT_FOUND}

    public ERRORNO error = ERRORNO.RESULT_NOT_FOUND;
}
