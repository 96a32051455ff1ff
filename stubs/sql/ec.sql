-- Stand-in for the e-commerce (warehouse) system's database: the tables that EcJdbcTemplateDao reads.
-- Only the columns that its SQL uses.
create table _order (id bigint not null, channel integer, outerid varchar(255), processstatus bigint, customer bigint, primary key (id));
create table order_extend (id bigint not null, _order bigint, meta bigint, _value varchar(255), primary key (id));
create table order_payment (_order bigint, payment bigint);
create table order_ec2channel (id bigint not null auto_increment, channel integer, outerid varchar(255), processstatus bigint, _order bigint, deliverycode varchar(255), deliverycompany integer, createtime datetime, status integer, primary key (id));
create table returnorder (id bigint not null, neworder bigint, originalorder bigint, type bigint, primary key (id));
create table returnorder_ec2channel (id bigint not null, returnorder bigint, status integer, primary key (id));
create table deliverycompany (id integer not null, company varchar(255), primary key (id));
create table product (id bigint not null, name varchar(255), listprice decimal(19,2), mccategory varchar(255), manufacturer varchar(255), productiondate datetime, author varchar(255), barcode varchar(255), workcategory bigint, sort bigint, complex bit, primary key (id));
create table product_sale (id bigint not null, product bigint, basicprice decimal(19,2), subheading varchar(255), salestatus bigint, supplytype bigint, storagetype bigint, stockquantity integer, salequantity integer, primary key (id));
create table product_sale_performance (productsale bigint, totalsale integer);
create table product_sale_stock_occupancy (productsale bigint, quantity integer, status integer);
create table product_booking (productsale bigint, enddate datetime);
create table product_incorrect_warehouse (id bigint not null, productsale bigint, ischanged bit, primary key (id));
create table product_extend (product bigint, meta bigint, _value varchar(255));
create table product_description (product bigint, name varchar(255), content text, index_ integer);
create table product_image (product bigint, url varchar(255), type varchar(255), digest varchar(255), index_ integer);
create table category (id bigint not null, code varchar(255), primary key (id));
create table product_category (product bigint, category bigint);
create table mccode (mccode varchar(255), type integer);
