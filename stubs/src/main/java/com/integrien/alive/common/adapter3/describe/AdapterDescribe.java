// Stand-in for the vROps adapter SDK: an adapter's describe, what the host's describe call returns (describe.xml):
// the adapter kind with its resource kinds, names (as resources.properties holds them) and other content.
package com.integrien.alive.common.adapter3.describe;

import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

import javax.xml.parsers.DocumentBuilderFactory;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class AdapterDescribe extends DescribeElement {
    private final List<ResourceKindDescribe> resourceKinds = new ArrayList<>();
    private final List<NameDescribe> names = new ArrayList<>();

    public AdapterDescribe(String adapterKindKey) {
        super("AdapterKind");
        set("key", adapterKindKey);
    }

    /**
     * Reads a describe.xml: the root's key is the adapter kind, each ResourceKind element (wherever it stands) a
     * resource kind with its ResourceIdentifier elements (the ResourceKinds element around them left out), every other element kept as it is. Null when the file
     * can't be read.
     */
    public static AdapterDescribe make(String describeXmlPath) {
        try {
            Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new File(describeXmlPath)).getDocumentElement();
            AdapterDescribe describe = new AdapterDescribe(root.getAttribute("key"));
            copy(root, describe, describe);
            return describe;
        } catch (Exception e) {
            return null;
        }
    }

    private static void copy(Element from, DescribeElement to, AdapterDescribe describe) {
        NamedNodeMap attributes = from.getAttributes();
        for (int i = 0; i < attributes.getLength(); i++) {
            String value = attributes.item(i).getNodeValue();
            to.set(attributes.item(i).getNodeName(), value.matches("-?\\d+") ? (Object) Integer.valueOf(value) : value);
        }
        for (Node node = from.getFirstChild(); node != null; node = node.getNextSibling()) {
            if (!(node instanceof Element))
                continue;
            Element element = (Element) node;
            DescribeElement child;
            if (element.getTagName().equals("ResourceKinds")) {
                copy(element, to, describe);
                continue;
            } else if (element.getTagName().equals("ResourceKind")) {
                child = new ResourceKindDescribe();
                describe.getResourceKinds().add((ResourceKindDescribe) child);
            } else {
                child = element.getTagName().equals("ResourceIdentifier") ? new ResourceIdentifierDescribe() : new DescribeElement(element.getTagName());
                if (to instanceof ResourceKindDescribe && child instanceof ResourceIdentifierDescribe)
                    ((ResourceKindDescribe) to).getResourceIdentifiers().add((ResourceIdentifierDescribe) child);
                else
                    to.add(child);
            }
            copy(element, child, describe);
        }
    }

    public List<ResourceKindDescribe> getResourceKinds() { return resourceKinds; }

    public void addName(NameDescribe name) { names.add(name); }

    @Override
    public List<DescribeElement> getChildren() {
        List<DescribeElement> all = new ArrayList<>(resourceKinds);
        all.addAll(super.getChildren());
        all.addAll(names);
        return all;
    }
}
