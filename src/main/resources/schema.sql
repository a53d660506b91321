CREATE TABLE IF NOT EXISTS wog_user_access (
    access_key VARCHAR(64) NOT NULL PRIMARY KEY,
    access_sercet VARCHAR(128),
    access_token VARCHAR(64),
    update_time DATETIME,
    user_id BIGINT,
    ys7_account_id VARCHAR(64),
    ys7_access_token VARCHAR(128)
);

CREATE TABLE IF NOT EXISTS sys_user_role (
    user_id BIGINT,
    role_id BIGINT
);

CREATE TABLE IF NOT EXISTS sys_user_company (
    user_id BIGINT,
    company_id BIGINT
);

CREATE TABLE IF NOT EXISTS pole_streetlight (
    streetlight_id BIGINT NOT NULL PRIMARY KEY,
    streetlight_name VARCHAR(128),
    streetlight_mac VARCHAR(64)
);

CREATE TABLE IF NOT EXISTS pole_user_streetlight (
    streetlight_id BIGINT,
    company_id BIGINT,
    user_id BIGINT
);

CREATE TABLE IF NOT EXISTS pole_sensor (
    sensor_id BIGINT AUTO_INCREMENT PRIMARY KEY,
    streetlight_id BIGINT,
    temperature DOUBLE,
    humidity DOUBLE,
    pm25 DOUBLE,
    pm10 DOUBLE,
    ech2o DOUBLE,
    eco2 DOUBLE,
    wind_speed DOUBLE,
    tvoc DOUBLE,
    brightness DOUBLE,
    create_time DATETIME
);

CREATE TABLE IF NOT EXISTS pole_sensor_v2 (
    id INT AUTO_INCREMENT PRIMARY KEY,
    streetlight_id BIGINT,
    air_temperature DECIMAL(10, 2),
    air_humidity DECIMAL(10, 2),
    air_pressure DECIMAL(10, 2),
    wind_direction DECIMAL(10, 2),
    wind_speed DECIMAL(10, 2),
    ten_rainfall_min DECIMAL(10, 2),
    illumination DECIMAL(12, 2),
    create_time DATETIME
);

CREATE TABLE IF NOT EXISTS pole_sensor_v2_soil (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    mac VARCHAR(64),
    streetlight_id BIGINT,
    soil_moisture DOUBLE,
    soil_temperature DOUBLE,
    soil_ec DOUBLE,
    soil_create_date DATETIME,
    soil_ph DOUBLE,
    device_type VARCHAR(64)
);

CREATE TABLE IF NOT EXISTS photovoltaic_entity (
    photovoltaic_id INT AUTO_INCREMENT PRIMARY KEY,
    photovoltaic_name VARCHAR(128),
    photovoltaic_mac VARCHAR(64),
    photovoltaic_work_pattern INT,
    bind_pole_streelight_id BIGINT,
    hardware_version VARCHAR(64),
    update_time DATETIME,
    create_user_id BIGINT,
    create_time DATETIME,
    software_version VARCHAR(64)
);

CREATE TABLE IF NOT EXISTS photovoltaic_error (
    error_id INT AUTO_INCREMENT PRIMARY KEY,
    streetlight_mac VARCHAR(64),
    error_code VARCHAR(64),
    error_msg VARCHAR(255),
    destination_address VARCHAR(64),
    timestamp DATETIME
);

CREATE TABLE IF NOT EXISTS huineng_machine_error (
    error_id INT AUTO_INCREMENT PRIMARY KEY,
    streetlight_mac VARCHAR(64),
    error_code VARCHAR(64),
    error_msg VARCHAR(255),
    destination_address VARCHAR(64),
    timestamp DATETIME
);

CREATE TABLE IF NOT EXISTS photovoltaic_heart_data (
    photovoltaic_heart_data_id BIGINT AUTO_INCREMENT PRIMARY KEY,
    charging_status VARCHAR(64),
    battery_level INT,
    battery_voltage DOUBLE,
    battery_charging_current DOUBLE,
    device_temperature DOUBLE,
    battery_temperature DOUBLE,
    photovoltaic_panel_voltage DOUBLE,
    photovoltaic_panel_current DOUBLE,
    photovoltaic_panel_charging_power DOUBLE,
    data_create_time DATETIME,
    streetlight_mac VARCHAR(64)
);

CREATE TABLE IF NOT EXISTS singlelamp_data (
    singlelamp_data_id INT AUTO_INCREMENT PRIMARY KEY,
    streetlight_id BIGINT,
    mac VARCHAR(64),
    data_time VARCHAR(32),
    device_temperature DOUBLE,
    light_percent INT,
    grid_vol DOUBLE,
    grid_cur DOUBLE,
    hertz DOUBLE,
    power_factor DOUBLE,
    active_power DOUBLE,
    reactive_power DOUBLE,
    recently_light_sec BIGINT,
    recently_light_sec_str VARCHAR(64),
    total_light_time BIGINT,
    total_light_time_str VARCHAR(64),
    recently_using_power DOUBLE,
    total_using_power DOUBLE,
    create_time DATETIME(3),
    light_second_percent INT
);

CREATE TABLE IF NOT EXISTS pole_lamp (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    streetlight_id BIGINT
);
