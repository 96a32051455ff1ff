#!/usr/bin/env bash
# Creates the databases and the user that jdbc.properties names, then loads the tables:
# franchisee (schema.sql), and the outside systems' stand-ins ec and channel (stubs/sql/).
set -e
cd "$(dirname "$0")/../../../.."
mariadb <<SQL
DROP DATABASE IF EXISTS franchisee; CREATE DATABASE franchisee CHARACTER SET utf8mb4;
DROP DATABASE IF EXISTS ec; CREATE DATABASE ec CHARACTER SET utf8mb4;
DROP DATABASE IF EXISTS channel; CREATE DATABASE channel CHARACTER SET utf8mb4;
CREATE USER IF NOT EXISTS 'franchisee'@'localhost' IDENTIFIED BY 'franchisee';
GRANT ALL ON franchisee.* TO 'franchisee'@'localhost';
GRANT ALL ON ec.* TO 'franchisee'@'localhost';
GRANT ALL ON channel.* TO 'franchisee'@'localhost';
SQL
mariadb franchisee < src/main/resources/sql/schema.sql
mariadb ec < stubs/sql/ec.sql
mariadb channel < stubs/sql/channel.sql
