// Stand-in for the vROps adapter SDK: the labels of a describe's name keys (as resources.properties holds them).
package com.integrien.alive.common.adapter3.describe;

public class MultiLanguageDescriptionsDescribe extends DescribeElement {
    public MultiLanguageDescriptionsDescribe() {
        super("MultiLanguageDescriptions");
    }

    public void addName(NameDescribe name) { add(name); }
}
