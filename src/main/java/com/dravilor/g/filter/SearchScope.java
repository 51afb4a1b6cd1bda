/*
 * Lists the five scopes a search can be limited to.
 */
package com.dravilor.g.filter;

import java.io.Serializable;

public enum SearchScope implements Serializable {
    ALL,
    APPLICATION,
    DESIGN,
    TIRE_SIZE_ID,
    TIRE_SIZE_NAME
}
