#!/usr/bin/env bash
# Starts the app: builds it, then runs it in the device stand-in (Robolectric) with the server
# stand-in in the same JVM, on a free port of 127.0.0.1. Commands come from standard input (README's
# Start section). Arguments go to Maven (e.g. -o to build offline).
set -euo pipefail
cd "$(dirname "$0")"
mvn -q -B "$@" test-compile dependency:build-classpath -Dmdep.includeScope=test -Dmdep.outputFile=target/classpath.txt
exec java -Drobolectric.usePreinstrumentedJars=false \
    -cp "target/test-classes:target/classes:target/aar/monitor/classes.jar:$(cat target/classpath.txt)" \
    com.belrotro.mecamap.device.Device
