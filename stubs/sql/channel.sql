-- Stand-in for the channel system's database: the tables that ChannelJdbcTemplateDao reads.
-- Only the columns that its SQL uses.
create table taobao_product (productsaleid bigint not null, taobaoproductid bigint, cid bigint, own bit, taobaocid bigint, taobaoprice decimal(19,2), taobaostatus varchar(255), primary key (productsaleid));
