/*
 * Supplies the nodes whose hold() Completables DataHoldManager merges when it is constructed.
 */
package com.zalvinia.bernwelcome.data.common.datahold;

import java.util.Collection;

public interface DataHoldNodeCollection {

    Collection<DataHoldNode> getNodes();
}
