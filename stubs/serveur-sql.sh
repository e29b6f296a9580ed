#!/usr/bin/env bash
# Stand-in for the company's SQL Server: starts an H2 TCP server on this machine (port 9092, or $SAV_SQL_PORT), creates
# the database SAV (schema src/main/sql/sav.sql, one technician) in target/serveur-sql on first run, and prints what to
# type in the app. Ctrl+C stops it.
set -euo pipefail
cd "$(dirname "$0")/.."
PORT=${SAV_SQL_PORT:-9092}
DIR=target/serveur-sql
mkdir -p "$DIR/classes"
mvn -B -q dependency:build-classpath -DincludeArtifactIds=h2 -Dmdep.outputFile="$DIR/cp.txt" > "$DIR/mvn.log" 2>&1 \
  || { cat "$DIR/mvn.log"; exit 1; }
CP=$(cat "$DIR/cp.txt")
javac -nowarn -encoding UTF-8 --release 17 -d "$DIR/classes" -cp "$CP" stubs/java/fr/pcsoft/wdjava/api/ServeurSQLStandIn.java
exec java -cp "$DIR/classes:$CP" fr.pcsoft.wdjava.api.ServeurSQLStandIn "$PORT" "$DIR/base" SAV tech sav
