/*
 * Supplies the collector hooks for a collection cycle. addCustomRelationships puts every resource
 * under the adapter instance resource, then runs CustomExternalRelationshipLogic on the same
 * collection. adjustCollectionResult rebuilds the ExUno result with each remote cluster to cluster
 * relationship inverted. adjustResourceCollections marks resources that received data as existing
 * and adds the protected-VM tag the external relationship pass looks up, and
 * processNotExistingResource flags resources missing from the output.
 */
package com.garterel.vrealize.adapter.cohesity.custom;

import com.garterel.exuno.request.ConnectionInfo;
import com.garterel.exuno.result.ExUnoCollectionResult;
import com.garterel.exuno.result.ExUnoRelationship;
import com.garterel.exuno.result.ICollectionResult;
import com.garterel.exuno.result.IRelationship;
import com.garterel.exuno.result.IResource;
import com.garterel.vrealize.adapter.cohesity.generated.CohesityLiveCollector;
import com.garterel.vrealize.adapter.cohesity.generated.interfaces.ICustomLiveCollectorLogic;
import com.integrien.alive.common.adapter3.Logger;
import com.integrien.alive.common.adapter3.MetricData;
import com.integrien.alive.common.adapter3.MetricKey;
import com.integrien.alive.common.adapter3.ResourceKey;
import com.integrien.alive.common.adapter3.config.ResourceConfig;
import com.vmware.tvs.vrealize.adapter.core.collection.CollectionException;
import com.vmware.tvs.vrealize.adapter.core.data.Resource;
import com.vmware.tvs.vrealize.adapter.core.data.ResourceCollection;
import com.vmware.tvs.vrealize.adapter.core.data.TagResource;
import com.vmware.tvs.vrealize.adapter.core.extensions.suiteapi.SuiteAPIClient;
import com.vmware.vrops.logging.AdapterLoggerFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.stream.Collectors;

public class CustomLiveCollectorLogic implements ICustomLiveCollectorLogic
{
    // Injected Dependencies
    private final SuiteAPIClient suiteAPIClient;
    private final AdapterLoggerFactory loggerFactory;
    private final Logger logger;


    public CustomLiveCollectorLogic(SuiteAPIClient suiteAPIClient, AdapterLoggerFactory loggerFactory)
    {
        this.suiteAPIClient = suiteAPIClient;
        this.loggerFactory = loggerFactory;
        this.logger = loggerFactory.getLogger(getClass());
    }

    @Override
	public ResourceCollection addCustomRelationships(ResourceConfig endpointResConfig, ResourceCollection resourceCollection) {

		logger.debug("adding parent relationship to adapter instance for all resources.");
		// With no cohesity_adapter_instance resource in the collection, a new Resource built from
		// the endpoint config becomes the parent; it is not added to the collection here.
		Resource adapterInstanceResource = resourceCollection.getResourcesOfKind("cohesity_adapter_instance").stream().findFirst().orElse(new Resource(endpointResConfig));
		// The adapter instance itself is excluded so it never becomes its own parent.
		resourceCollection.getResources().stream()
                .filter(resource -> !resource.getResourceKind().equals("cohesity_adapter_instance"))
				.forEach(resource -> resource.addParent(adapterInstanceResource));

		resourceCollection.hasCycle(logger);

        // Runs after the parent links above, so VMs this pass adds to the collection are not made
        // children of the adapter instance.
        new CustomExternalRelationshipLogic(suiteAPIClient, loggerFactory).addCustomExternalRelationships(resourceCollection);
		return resourceCollection;
    }
    
    @Override
    public ResourceCollection addCustomEvents(ResourceCollection resourceCollection) {
    	return resourceCollection;
	}
    
 	@Override
	public ICollectionResult adjustCollectionResult(ConnectionInfo connectionInfo, ResourceCollection collectionResults, ICollectionResult results) {
		// Only results is used; connectionInfo and collectionResults do not affect the outcome.
		return swapClusterToRemoteClusterRelationship(results);
	}

	// Inverts the parent/child roles of every remote cluster to cluster relationship
	private ICollectionResult swapClusterToRemoteClusterRelationship(ICollectionResult results) {
		// Selects relationships where the remote_cluster side is CHILD and the other side is a
		// cluster, with either side first.
		List<IRelationship> originalRelationships = results.getRelationships().stream()
				.filter(relationship -> (relationship.getResourceOneType().equals(CustomConstantsLogic.REMOTE_CLUSTER_TYPE)
						&& relationship.getResourceOneRole() == IRelationship.Role.CHILD && relationship.getResourceTwoType().equals(CustomConstantsLogic.CLUSTER_TYPE))
						||
						(relationship.getResourceTwoType().equals(CustomConstantsLogic.REMOTE_CLUSTER_TYPE)
								&& relationship.getResourceTwoRole() == IRelationship.Role.CHILD && relationship.getResourceOneType().equals(CustomConstantsLogic.CLUSTER_TYPE)))
				.collect(Collectors.toList());

		List<IRelationship> newRelationships = originalRelationships.stream().map(relationship -> {
			IResource resourceOne = results.getResourceById(relationship.getResourceOneId());
			IResource resourceTwo = results.getResourceById(relationship.getResourceTwoId());
			// Each role is flipped: CHILD becomes PARENT and any other role becomes CHILD; e.g.
			// remote_cluster CHILD with cluster PARENT turns into remote_cluster PARENT with
			// cluster CHILD.
			IRelationship.Role oneRole = relationship.getResourceOneRole() == IRelationship.Role.CHILD ?
											IRelationship.Role.PARENT : IRelationship.Role.CHILD;
			IRelationship.Role twoRole = relationship.getResourceTwoRole() == IRelationship.Role.CHILD ?
											IRelationship.Role.PARENT : IRelationship.Role.CHILD;

			// The rebuilt relationship is always PARENT_CHILD, with both resources looked up by id
			// in the original result.
			return new ExUnoRelationship(IRelationship.Type.PARENT_CHILD, resourceOne, oneRole, resourceTwo, twoRole);
		}).collect(Collectors.toList());

		// Originals are removed through contains, which relies on IRelationship equality, and the
		// inverted ones are appended at the end, so relationship order changes.
		List<IRelationship> completeNewRelationships = results.getRelationships().stream().filter(relationship -> !originalRelationships.contains(relationship)).collect(Collectors.toList());
		completeNewRelationships.addAll(newRelationships);

		// Resources pass through as they are; only the relationship list is new.
		return new ExUnoCollectionResult(results.getResources(), completeNewRelationships);
	}

	@Override
	public void adjustResourceCollections(ResourceConfig endpointResCon, ResourceCollection resources, ResourceCollection results, CohesityLiveCollector adapter)
			throws CollectionException, InterruptedException {
		/*
		* Marks every resource that received data as existing and adds the
		* protected VM tag resource.
		* */

		logger.debug("Setting Collection result with data to Data Receiving.");
		// Taken once, so every Status|exists value written in this pass carries the same
		// timestamp.
		Long timeStamp = System.currentTimeMillis();


		// Resources with a data count of zero get no exists metric.
		results.getResources().stream()
				.filter(resource -> resource.getDataCount() > 0)
				.forEach(resource -> {
					resource.addData(new MetricData(MetricKey.parseMetricKey("Status|exists"), timeStamp, 1d));
					logger.debug("Adding metric \"Exists\" to resource of kind [ " + resource.getResourceKind() + " ].");
				});

		logger.debug("adding Tag Resource: VMs Protected by Cohesity");
		// Added on every call, keyed by the tag name, kind cohesity_vm_tag and adapter kind
		// COHESITY_ADAPTER.
		results.add(new TagResource(new ResourceKey(CustomConstantsLogic.COHESITY_PROTECTED_VM_TAG, CustomConstantsLogic.COHESITY_VM_TAG_TYPE, "COHESITY_ADAPTER")));
	}

	@Override
	public HashMap<String, ArrayList<TagResource>> getKindToTagMap() {
		// A new empty map on each call, so no kind gets tags.
		return new HashMap<>();
	}

	@Override
	public void processNotExistingResource(Resource resource, ResourceCollection rawResultsIn, ResourceCollection rawResultsOut,
			ResourceConfig resCon) {
		
		// if the key doesn't exist, set to notExisting
		if(!rawResultsOut.contains(resource.getResourceKey())) {
			resource.setNotExisting();
    	}
	}
}
