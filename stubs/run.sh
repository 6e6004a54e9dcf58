#!/usr/bin/env bash
# Builds an adapter's module and runs the adapter through the host runner (stubs/, com.vmware.vrops.host.Runner).
# usage: stubs/run.sh MODULE ADAPTER_CLASS ADAPTER_KIND INSTANCE_KIND [describe] [cycles=N] [historical=BEGIN/END] [identifier=value ...] [credentialKind=KIND] [credential.name=value ...]
# STUBS_DEVICES, STUBS_INVENTORY, STUBS_VCENTER and ADAPTER_HOME override the module's device folder, inventory, vCenters and adapter home.
set -e
root=$(cd "$(dirname "$0")/.." && pwd)
module=${1%/}
shift
mvn -q -f "$root/pom.xml" -pl "$module" -am package -DskipTests \
    dependency:build-classpath -Dmdep.outputFile=target/classpath.txt -Dmdep.includeScope=runtime >&2
export STUBS_DEVICES="${STUBS_DEVICES:-$root/$module/src/test/resources/devices}"
exec java -cp "$root/$module/target/classes:$(cat "$root/$module/target/classpath.txt")" \
    -Dstubs.devices="$STUBS_DEVICES" \
    -Dstubs.inventory="${STUBS_INVENTORY:-$root/$module/src/test/resources/inventory.json}" \
    -Dstubs.vcenter="${STUBS_VCENTER:-$root/$module/src/test/resources/vcenter.json}" \
    -DADAPTER_HOME="${ADAPTER_HOME:-$root/$module/}" \
    com.vmware.vrops.host.Runner "$@"
