-- Stand-in for the Oracle E-Business Suite database: the APPS schema with the package
-- FND_PROGRAM, whose procedure EXECUTABLE registers a concurrent program executable.
-- Load it as root with `mariadb < stubs/apps.sql`; loading it again keeps the rows.
CREATE DATABASE IF NOT EXISTS APPS;
USE APPS;

CREATE TABLE IF NOT EXISTS FND_EXECUTABLES (
	executable VARCHAR(240) NOT NULL,
	application VARCHAR(50) NOT NULL,
	short_name VARCHAR(30) NOT NULL,
	description VARCHAR(240),
	execution_method VARCHAR(80) NOT NULL,
	execution_file_name VARCHAR(61),
	subroutine_name VARCHAR(30),
	icon_name VARCHAR(30),
	language_code VARCHAR(4) NOT NULL,
	execution_file_path VARCHAR(510),
	PRIMARY KEY (application, short_name)
);

SET sql_mode = ORACLE;
DELIMITER $$
CREATE OR REPLACE PACKAGE FND_PROGRAM AS
	PROCEDURE EXECUTABLE(executable VARCHAR2, application VARCHAR2, short_name VARCHAR2,
		description VARCHAR2, execution_method VARCHAR2, execution_file_name VARCHAR2,
		subroutine_name VARCHAR2, icon_name VARCHAR2, language_code VARCHAR2,
		execution_file_path VARCHAR2);
END;
$$
CREATE OR REPLACE PACKAGE BODY FND_PROGRAM AS
	PROCEDURE EXECUTABLE(executable VARCHAR2, application VARCHAR2, short_name VARCHAR2,
		description VARCHAR2, execution_method VARCHAR2, execution_file_name VARCHAR2,
		subroutine_name VARCHAR2, icon_name VARCHAR2, language_code VARCHAR2,
		execution_file_path VARCHAR2) AS
	BEGIN
		INSERT INTO FND_EXECUTABLES VALUES (executable, application, short_name,
			description, execution_method, execution_file_name, subroutine_name,
			icon_name, language_code, execution_file_path);
	END;
END;
$$
DELIMITER ;
SET sql_mode = DEFAULT;

CREATE USER IF NOT EXISTS 'user'@'localhost' IDENTIFIED BY 'password';
CREATE USER IF NOT EXISTS 'user'@'127.0.0.1' IDENTIFIED BY 'password';
CREATE USER IF NOT EXISTS 'user'@'::1' IDENTIFIED BY 'password';
GRANT ALL PRIVILEGES ON APPS.* TO 'user'@'localhost', 'user'@'127.0.0.1', 'user'@'::1';
