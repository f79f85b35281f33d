#!/usr/bin/env bash
# Part of the device stand-in: Robolectric is the host here. Builds the app if needed and runs it
# as a terminal REPL (device.Device), commands from stdin.
# Usage: bash stubs/device/run.sh [activity class to start instead of the launcher]
set -e
cd "$(dirname "$0")/../.."
stamp=target/device.stamp
if [ ! -f $stamp ] || [ -n "$(find src stubs build pom.xml -newer $stamp -print -quit)" ]; then
    { mvn -B -q -o test-compile || mvn -B -q test-compile; } </dev/null >&2
    touch $stamp
fi
if [ ! -s target/cp.txt ] || [ pom.xml -nt target/cp.txt ]; then
    args="-q dependency:build-classpath -Dmdep.outputFile=target/cp.txt -Dmdep.includeScope=test"
    { mvn -B -o $args || mvn -B $args; } </dev/null >&2
fi
exec java --add-opens=java.base/java.io=ALL-UNNAMED -Drobolectric.usePreinstrumentedJars=false -Dmaven.repo.local="$HOME/.m2/repository" \
    -cp "target/test-classes:target/classes:$(cat target/cp.txt)" device.Device "$@"
