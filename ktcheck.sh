#!/bin/bash
# Compiles the given .kt files (paths under src/main/java) with kotlinc: the whole tree's Java on the source path,
# the built classes (target/classes, the Kotlin already in the build included) on the class path. Prints errors.
# Usage: bash ktcheck.sh a/b/C.kt ...   (other .kt files that these need must be named too)
set -uo pipefail
cd "$(dirname "$0")"; R=$PWD/target/report
M=~/.m2/repository/org/jetbrains; K=$(ls $M/kotlin/kotlin-compiler/2.1.0/*.jar $M/kotlin/kotlin-stdlib/2.1.0/kotlin-stdlib-2.1.0.jar \
  $M/kotlin/kotlin-script-runtime/2.1.0/*.jar $M/kotlin/kotlin-reflect/1.6.10/*.jar $M/intellij/deps/trove4j/1.0.20200330/*.jar \
  $M/annotations/13.0/*.jar $M/kotlinx/kotlinx-coroutines-core-jvm/1.6.4/*.jar | paste -sd:)
CP=$PWD/target/classes:$R/ktok:$(tr ':' '\n' < target/cp.txt | grep -v '\.aar$' | paste -sd:)
tmp=$(mktemp -d); for f in "$@"; do echo "src/main/java/$f"; done > "$tmp/list"
java -Xmx${CHECK_XMX:-3g} -cp "$K" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler -nowarn -no-stdlib -no-reflect -jvm-target 17 -module-name ralsavex -Xfriend-paths=$PWD/target/classes -Xnullability-annotations=@android.annotation:warn \
  -cp "$CP" -Xjava-source-roots=src/main/java,stubs,$R/generated-sources/r -d "$tmp/out" @"$tmp/list" > "$tmp/log" 2>&1
grep -A2 ': error:' "$tmp/log"; echo "$(grep -c ': error:' "$tmp/log") errors"; rm -rf "$tmp"
