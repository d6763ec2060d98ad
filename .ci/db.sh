#!/usr/bin/env bash
# Installs MariaDB (server and command-line client, from Debian's packages) when it is missing,
# starts it and makes the tests' user: editor/editor, allowed on the databases named editor*.
set -euo pipefail
if ! command -v mariadbd >/dev/null 2>&1 || ! command -v mariadb >/dev/null 2>&1; then
  apt-get update -qq
  DEBIAN_FRONTEND=noninteractive apt-get install -y -qq mariadb-server mariadb-client >/dev/null
fi
mariadb -e "SELECT 1" >/dev/null 2>&1 || service mariadb start >/dev/null
for host in localhost 127.0.0.1; do
  mariadb -e "CREATE USER IF NOT EXISTS 'editor'@'$host' IDENTIFIED BY 'editor'; GRANT ALL ON \`editor%\`.* TO 'editor'@'$host';"
done
