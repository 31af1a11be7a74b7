#!/usr/bin/env bash
# Starts the stand-in device cloud and the app under Robolectric, from its launcher.
# Commands come on standard input, one a line (see README); each new screen is printed.
set -euo pipefail
cd "$(dirname "$0")"
cp="$PWD/app/target/run.classpath"
mvn -q -pl app -am test-compile dependency:build-classpath -Dmdep.includeScope=test -Dmdep.outputFile="$cp" >&2 < /dev/null
exec java -Drobolectric.usePreinstrumentedJars=false -Dfile.encoding=UTF-8 \
  -cp "app/target/test-classes:app/target/classes:$(cat "$cp")" org.junit.runner.JUnitCore com.calsaria.host.AppRun
