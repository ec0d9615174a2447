#!/bin/sh
# Starts the app the way a phone does, on this machine: the stand-in server (stubs/, free localhost port) as the
# app's server, then the Application from the manifest and the launcher activity under Robolectric; the privacy
# consent is agreed to by clicking it, permission prompts are granted. Prints each screen reached (activity or
# dialog and its visible texts). Usage: stubs/run-app.sh [seconds to keep the app running, default 30]
# Env: STANDIN_ROOT=http://host:port/ uses a stand-in server already running; BUILD_DIR (default target).
set -e
cd "$(dirname "$0")/.."
LOG="${BUILD_DIR:-target}/run-app.log"
mkdir -p "$(dirname "$LOG")"
set +e
mvn -B -q test -Dbuild.dir="${BUILD_DIR:-target}" -Dtest=RunApp -Dsurefire.failIfNoSpecifiedTests=false \
    -Dapp.seconds="${1:-30}" -Dstandin.root="${STANDIN_ROOT:-}" >"$LOG" 2>&1
rc=$?
set -e
grep -E '^\[(stand-in server|application|screen|dialog|clicked|permission granted|outside the app)\]|^  ' "$LOG" \
  | grep -vE '^\s+at ' || true
if [ $rc -ne 0 ]; then
  echo "run failed (exit $rc); full output: $LOG" >&2
  grep -E 'ERROR|Exception' "$LOG" | head -20 >&2
fi
exit $rc
