-- user 1 admin; users 2 (company account) and 3 (user) of company 10; user 4 company account of company 20; user 5 has no role
INSERT INTO wog_user_access (access_key, access_sercet, access_token, update_time, user_id, ys7_account_id) VALUES
('key-admin', 'secret', 'token-admin', NOW(), 1, 'ys7-admin'),
('key-company', 'secret', 'token-company', '2020-01-01 00:00:00', 2, NULL),
('key-user', 'secret', 'token-user', NOW(), 3, NULL),
('key-other', 'secret', 'token-other', NOW(), 4, NULL),
('key-norole', 'secret', 'token-norole', NOW(), 5, NULL);
INSERT INTO sys_user_role (user_id, role_id) VALUES (1, 1), (2, 2), (3, 3), (4, 2);
INSERT INTO sys_user_company (user_id, company_id) VALUES (2, 10), (3, 10), (4, 20);
-- streetlights 100 (user 3) and 101 of company 10; 200 (user 4) of company 20
INSERT INTO pole_streetlight (streetlight_id, streetlight_name, streetlight_mac) VALUES
(100, 'North 1', 'mac-100'), (101, 'North 2', 'mac-101'), (200, 'South 1', 'mac-200');
INSERT INTO pole_user_streetlight (streetlight_id, company_id, user_id) VALUES (100, 10, 3), (101, 10, 2), (200, 20, 4);
INSERT INTO pole_sensor (streetlight_id, temperature, create_time) VALUES
(100, 20, '2026-12-01 10:00:00'), (100, 21, '2026-12-01 11:00:00'), (101, 15, '2026-12-01 10:00:00'), (200, 5, '2026-12-01 10:00:00');
INSERT INTO pole_sensor_v2 (streetlight_id, air_temperature, create_time) VALUES
(100, 20.5, '2026-12-01 10:00:00'), (100, 21.5, '2026-12-01 11:00:00'), (200, 5.5, '2026-12-01 10:00:00');
INSERT INTO pole_sensor_v2_soil (mac, streetlight_id, soil_moisture, soil_create_date) VALUES
('soil-100', 100, 30, '2026-12-01 10:00:00'), ('soil-100', 100, 31, '2026-12-01 11:00:00'), ('soil-200', 200, 40, '2026-12-01 10:00:00');
-- photovoltaic devices 1 (on 100), 2 (on 200), 3 (on 101); records of streetlights mac-100 and mac-200
INSERT INTO photovoltaic_entity (photovoltaic_id, photovoltaic_name, photovoltaic_mac, bind_pole_streelight_id) VALUES
(1, 'PV North', 'pv-1', 100), (2, 'PV South', 'pv-2', 200), (3, 'PV North 2', 'pv-3', 101);
INSERT INTO photovoltaic_error (streetlight_mac, error_code, timestamp) VALUES
('mac-100', 'E1', '2026-12-01 10:00:00'), ('mac-100', 'E2', '2026-12-01 11:00:00'), ('mac-200', 'E3', '2026-12-01 10:00:00');
INSERT INTO huineng_machine_error (streetlight_mac, error_code, timestamp) VALUES
('mac-100', 'H1', '2026-12-01 10:00:00'), ('mac-100', 'H2', '2026-12-01 11:00:00'), ('mac-200', 'H3', '2026-12-01 10:00:00');
INSERT INTO photovoltaic_heart_data (streetlight_mac, battery_level, data_create_time) VALUES
('mac-100', 50, '2026-12-01 10:00:00'), ('mac-100', 60, '2026-12-01 11:00:00'), ('mac-200', 70, '2026-12-01 10:00:00');
-- single-lamp data, oldest first, and lamps 1 (on 100), 2 (on 101), 3 (on 200)
INSERT INTO singlelamp_data (streetlight_id, mac, light_percent, create_time) VALUES
(200, 'lamp-200', 40, '2026-12-01 10:00:00'), (100, 'lamp-100', 50, '2026-12-01 10:00:00'),
(101, 'lamp-101', 30, '2026-12-01 10:00:00'), (100, 'lamp-100', 80, '2026-12-01 11:00:00');
INSERT INTO pole_lamp (id, streetlight_id) VALUES (1, 100), (2, 101), (3, 200);
