-- The city database (geodb.db, version 2), installed by GeoOpenHelper.prepareDatabase.
-- Longitude east and latitude north are positive, in decimal degrees. TimeOffset is the
-- standard time zone in hours east of UTC.
CREATE TABLE City (
    Code INTEGER PRIMARY KEY,
    Name TEXT NOT NULL,
    Longitude REAL NOT NULL,
    Latitude REAL NOT NULL,
    TimeOffset REAL NOT NULL
);
CREATE VIEW vCityNames AS SELECT Code AS _id, Code, Name FROM City;
CREATE VIEW vCityInfo AS SELECT Code AS _id, Code, Longitude, Latitude, TimeOffset FROM City;
INSERT INTO City VALUES (1, 'Shimoga, Karnataka, India', 75.5681, 13.9299, 5.5);
INSERT INTO City VALUES (2, 'Bangalore, Karnataka, India', 77.5946, 12.9716, 5.5);
INSERT INTO City VALUES (3, 'Mysore, Karnataka, India', 76.6394, 12.2958, 5.5);
INSERT INTO City VALUES (4, 'Mangalore, Karnataka, India', 74.8560, 12.9141, 5.5);
INSERT INTO City VALUES (5, 'Udupi, Karnataka, India', 74.7421, 13.3409, 5.5);
INSERT INTO City VALUES (6, 'Hubli, Karnataka, India', 75.1240, 15.3647, 5.5);
INSERT INTO City VALUES (7, 'Belgaum, Karnataka, India', 74.4977, 15.8497, 5.5);
INSERT INTO City VALUES (8, 'Davangere, Karnataka, India', 75.9218, 14.4644, 5.5);
INSERT INTO City VALUES (9, 'Chennai, Tamil Nadu, India', 80.2707, 13.0827, 5.5);
INSERT INTO City VALUES (10, 'Madurai, Tamil Nadu, India', 78.1198, 9.9252, 5.5);
INSERT INTO City VALUES (11, 'Hyderabad, Telangana, India', 78.4867, 17.3850, 5.5);
INSERT INTO City VALUES (12, 'Mumbai, Maharashtra, India', 72.8777, 19.0760, 5.5);
INSERT INTO City VALUES (13, 'Pune, Maharashtra, India', 73.8567, 18.5204, 5.5);
INSERT INTO City VALUES (14, 'New Delhi, Delhi, India', 77.2090, 28.6139, 5.5);
INSERT INTO City VALUES (15, 'Kolkata, West Bengal, India', 88.3639, 22.5726, 5.5);
INSERT INTO City VALUES (16, 'Ahmedabad, Gujarat, India', 72.5714, 23.0225, 5.5);
INSERT INTO City VALUES (17, 'Jaipur, Rajasthan, India', 75.7873, 26.9124, 5.5);
INSERT INTO City VALUES (18, 'Lucknow, Uttar Pradesh, India', 80.9462, 26.8467, 5.5);
INSERT INTO City VALUES (19, 'Varanasi, Uttar Pradesh, India', 82.9739, 25.3176, 5.5);
INSERT INTO City VALUES (20, 'Thiruvananthapuram, Kerala, India', 76.9366, 8.5241, 5.5);
INSERT INTO City VALUES (21, 'Kochi, Kerala, India', 76.2673, 9.9312, 5.5);
INSERT INTO City VALUES (22, 'Visakhapatnam, Andhra Pradesh, India', 83.2185, 17.6868, 5.5);
INSERT INTO City VALUES (23, 'Tirupati, Andhra Pradesh, India', 79.4192, 13.6288, 5.5);
INSERT INTO City VALUES (24, 'Bhopal, Madhya Pradesh, India', 77.4126, 23.2599, 5.5);
INSERT INTO City VALUES (25, 'Ujjain, Madhya Pradesh, India', 75.7885, 23.1765, 5.5);
INSERT INTO City VALUES (26, 'Patna, Bihar, India', 85.1376, 25.5941, 5.5);
INSERT INTO City VALUES (27, 'Kathmandu, Nepal', 85.3240, 27.7172, 5.75);
INSERT INTO City VALUES (28, 'Colombo, Sri Lanka', 79.8612, 6.9271, 5.5);
INSERT INTO City VALUES (29, 'Dhaka, Bangladesh', 90.4125, 23.8103, 6.0);
INSERT INTO City VALUES (30, 'Karachi, Pakistan', 67.0011, 24.8607, 5.0);
INSERT INTO City VALUES (31, 'Dubai, United Arab Emirates', 55.2708, 25.2048, 4.0);
INSERT INTO City VALUES (32, 'Singapore, Singapore', 103.8198, 1.3521, 8.0);
INSERT INTO City VALUES (33, 'Tokyo, Japan', 139.6917, 35.6895, 9.0);
INSERT INTO City VALUES (34, 'Sydney, New South Wales, Australia', 151.2093, -33.8688, 10.0);
INSERT INTO City VALUES (35, 'Auckland, New Zealand', 174.7633, -36.8485, 12.0);
INSERT INTO City VALUES (36, 'Moscow, Russia', 37.6173, 55.7558, 3.0);
INSERT INTO City VALUES (37, 'Nairobi, Kenya', 36.8219, -1.2921, 3.0);
INSERT INTO City VALUES (38, 'Johannesburg, South Africa', 28.0473, -26.2041, 2.0);
INSERT INTO City VALUES (39, 'Berlin, Germany', 13.4050, 52.5200, 1.0);
INSERT INTO City VALUES (40, 'Paris, France', 2.3522, 48.8566, 1.0);
INSERT INTO City VALUES (41, 'London, England, United Kingdom', -0.1278, 51.5074, 0.0);
INSERT INTO City VALUES (42, 'Sao Paulo, Brazil', -46.6333, -23.5505, -3.0);
INSERT INTO City VALUES (43, 'Toronto, Ontario, Canada', -79.3832, 43.6532, -5.0);
INSERT INTO City VALUES (44, 'New York, New York, United States', -74.0060, 40.7128, -5.0);
INSERT INTO City VALUES (45, 'Chicago, Illinois, United States', -87.6298, 41.8781, -6.0);
INSERT INTO City VALUES (46, 'Los Angeles, California, United States', -118.2437, 34.0522, -8.0);
